/*
 * Answers a feature status code for a feature id. The shared INSTANCE, kind 0, always answers 1.
 * Any other kind looks the id up in FeatureRegistry.versions and answers 2 only when the entry's
 * platform requirement is met.
 */
package app.healthconnect;

import app.compat.ActivityManagerHelper;

import app.features.FeatureRegistry;
import app.features.FeatureStatusProvider;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Map;

public final class FeatureStatusChecker implements FeatureStatusProvider {
  public static final FeatureStatusChecker INSTANCE = new FeatureStatusChecker(0);
  public final int kind;

  public FeatureStatusChecker(int kind) {
    this.kind = kind;
  }

  @Override
  public final int featureStatus(int featureId) {
    switch (this.kind) {
      case 0:
        return 1;
      default:
        {
          Object featureVersions = FeatureRegistry.versions;
          Intrinsics.checkNotNullParameter(featureVersions, "<this>");
          // The int id is boxed to Integer for the lookup; an unknown id yields null and therefore
          // 1.
          VersionInfo featureVersion = (VersionInfo) ((Map) featureVersions).get(featureId);
          if (featureVersion != null) {
            PlatformVersion platformVersion = featureVersion.platformVersion;
            // Available only on API 34+ with a sufficient SDK extension level
            if (platformVersion != null && 34 <= Build.VERSION.SDK_INT
                    && platformVersion.sdkExtensionVersion.intValue() <= ActivityManagerHelper.sdkExtensionVersion()) {
              return 2;
            }
          }
          return 1;
        }
    }
  }
}
