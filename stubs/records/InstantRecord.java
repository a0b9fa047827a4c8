// Stands in for Health Connect's InstantaneousRecord.
package records;

public interface InstantRecord {
    RecordMetadata getMetadata();

    java.time.Instant getTime();

    java.time.ZoneOffset getZoneOffset();
}
