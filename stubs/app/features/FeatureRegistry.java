// Stands in for Health Connect's feature id to HealthConnectVersionInfo map (none registered here).
package app.features;

import java.util.HashMap;
import java.util.Map;

public final class FeatureRegistry {
    public static final Map<Integer, app.healthconnect.VersionInfo> versions = new HashMap<>();
}
