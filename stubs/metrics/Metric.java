// Stands in for Health Connect's AggregateMetric.
package metrics;

public final class Metric {
    public final String dataTypeName;
    public final String aggregationType;
    public final String fieldName;

    public Metric(String dataTypeName, String aggregationType, String fieldName) {
        this.dataTypeName = dataTypeName;
        this.aggregationType = aggregationType;
        this.fieldName = fieldName;
    }
}
