// Stands in for Health Connect's AggregateMetric.
package metrics;

public final class Metric {
    public String dataTypeName;
    public String aggregationType;
    public String fieldName;
}
