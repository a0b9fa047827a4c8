/*
 * Immutable holder tying a PlatformSpec to a SizeStrategy and a FallbackRule; the constructor
 * takes them in that order, the reverse of the field order.
 */
package app.capability;

import selection.FallbackRule;
import selection.SizeStrategy;

public final class FeatureBundle {
  public final FallbackRule statusChecker;
  public final SizeStrategy versionCheck;
  public final PlatformSpec platformVersion;

  public FeatureBundle(PlatformSpec platformVersion, SizeStrategy versionCheck, FallbackRule statusChecker) {
    this.statusChecker = statusChecker;
    this.versionCheck = versionCheck;
    this.platformVersion = platformVersion;
  }
}
