// Stands in for Health Connect's record Metadata.
package records;

import java.time.Instant;

public final class RecordMetadata {
    public final int recordingMethod;
    public final String id;
    public final ApplicationInfo dataOrigin;
    public final Instant lastModifiedTime;
    public final String clientRecordId;
    public final long clientRecordVersion;
    public final DeviceData device;

    public RecordMetadata(int recordingMethod, String id, ApplicationInfo dataOrigin, Instant lastModifiedTime,
            String clientRecordId, long clientRecordVersion, DeviceData device) {
        this.recordingMethod = recordingMethod;
        this.id = id;
        this.dataOrigin = dataOrigin;
        this.lastModifiedTime = lastModifiedTime;
        this.clientRecordId = clientRecordId;
        this.clientRecordVersion = clientRecordVersion;
        this.device = device;
    }
}
