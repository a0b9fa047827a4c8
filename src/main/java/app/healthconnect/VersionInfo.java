/*
 * Value type holding an optional APK version code and a PlatformVersion, compared field by field.
 */
package app.healthconnect;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
  public final Long apkVersionCode;
  public final PlatformVersion platformVersion;

  public VersionInfo(PlatformVersion platformVersion) {
    // Leaves the APK version code null; equals and hashCode handle that null as an ordinary value.
    this.apkVersionCode = null;
    this.platformVersion = platformVersion;
  }

  public VersionInfo(Long apkVersionCode, PlatformVersion platformVersion) {
    this.apkVersionCode = apkVersionCode;
    this.platformVersion = platformVersion;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VersionInfo)) {
      return false;
    }
    VersionInfo versionInfo = (VersionInfo) other;
    // Intrinsics.areEqual is null-safe, so two null version codes count as equal.
    if (!Intrinsics.areEqual(this.apkVersionCode, versionInfo.apkVersionCode)) {
      return false;
    }
    return Intrinsics.areEqual(this.platformVersion, versionInfo.platformVersion);
  }

  public final int hashCode() {
    Long code = this.apkVersionCode;
    // A null code contributes 0, so a null code with extension 10 gives 0 * 31 + 1064 = 1064; this
    // line requires a non-null platformVersion.
    return this.platformVersion.hashCode() + ((code == null ? 0 : code.hashCode()) * 31);
  }

  public final String toString() {
    return "HealthConnectVersionInfo(apkVersionCode=" + this.apkVersionCode + ", platformVersion=" + this.platformVersion + ")";
  }
}
