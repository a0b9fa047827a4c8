// Stands in for Health Connect's HealthConnectFeatures: the status of a feature by id.
package app.features;

public interface FeatureStatusProvider {
    Object Companion = new Object();

    int featureStatus(int featureId);
}
