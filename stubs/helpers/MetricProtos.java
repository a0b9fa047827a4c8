// Stands in for Health Connect's AggregateMetric.toProto().
package helpers;

import androidx.health.platform.client.proto.AggregateMetricSpec;
import metrics.Metric;

public final class MetricProtos {
    public static AggregateMetricSpec toProto(Metric metric) {
        AggregateMetricSpec spec = new AggregateMetricSpec();
        spec.dataTypeName = metric.dataTypeName;
        spec.aggregationType = metric.aggregationType;
        spec.fieldName = metric.fieldName;
        return spec;
    }
}
