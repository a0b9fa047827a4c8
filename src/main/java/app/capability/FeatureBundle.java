package app.capability;

/**
 * Holds the three references exactly as passed in, and every field is final.
 */
public final class FeatureBundle {
  public final StatusChecker statusChecker;
  public final VersionCheck versionCheck;
  public final PlatformSpec platformVersion;

  public FeatureBundle(PlatformSpec platformVersion, VersionCheck versionCheck, StatusChecker statusChecker) {
    this.statusChecker = statusChecker;
    this.versionCheck = versionCheck;
    this.platformVersion = platformVersion;
  }
}
