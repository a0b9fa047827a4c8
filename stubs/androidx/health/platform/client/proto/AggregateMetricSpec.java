// Stands in for Health Connect's RequestProto.AggregateMetricSpec message.
package androidx.health.platform.client.proto;

public final class AggregateMetricSpec extends GeneratedMessageLite {
    public String dataTypeName;
    public String aggregationType;
    public String fieldName;
}
