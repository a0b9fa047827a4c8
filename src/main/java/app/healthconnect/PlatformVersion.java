/*
 * Value type for a platform requirement in which API level 34 is fixed and only the SDK extension
 * version varies, so equals, hashCode and toString depend on that one field.
 */
package app.healthconnect;

public final class PlatformVersion {
  public final Integer sdkExtensionVersion;

  public PlatformVersion(Integer num) {
    this.sdkExtensionVersion = num;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlatformVersion)) {
      return false;
    }
    PlatformVersion platformVersion = (PlatformVersion) other;
    platformVersion.getClass();
    return this.sdkExtensionVersion.equals(platformVersion.sdkExtensionVersion);
  }

  public final int hashCode() {
    // Adds 34 * 31 = 1054 to the extension's hash, so extension 10 gives 1064.
    return this.sdkExtensionVersion.hashCode() + (Integer.hashCode(34) * 31);
  }

  public final String toString() {
    return "HealthConnectPlatformVersion(buildVersionCode=34, sdkExtensionVersion=" + this.sdkExtensionVersion + ")";
  }
}
