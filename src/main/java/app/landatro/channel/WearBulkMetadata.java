/*
 * Immutable description of a bulk transfer built from Wear data-layer fields by
 * PendingQueue.handleDataEvent. decode checks bulkVersion and passes the remaining values to
 * WatchBulkCodec.build. equals compares all seven fields.
 */
package app.landatro.channel;

import java.util.Objects;

public final class WearBulkMetadata {
    public final String bulkVersion;
    public final String bulkId;
    public final String payloadType;
    /**
     * The only field hashCode checks for null; handleDataEvent stores a blank session id as null.
     */
    public final String sessionId;
    /**
     * -1 when the data map held no Integer under byte_length.
     */
    public final int byteLength;
    public final String sha256;
    /**
     * 0 when the data map held no Long under created_at.
     */
    public final long createdAt;

    public WearBulkMetadata(final String bulkVersion, final String bulkId, final String payloadType, final String sessionId, final int byteLength, final String sha256, final long createdAt) {
        this.bulkVersion = bulkVersion;
        this.bulkId = bulkId;
        this.payloadType = payloadType;
        this.sessionId = sessionId;
        this.byteLength = byteLength;
        this.sha256 = sha256;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WearBulkMetadata)) {
            return false;
        }
        WearBulkMetadata other = (WearBulkMetadata) o;
        return Objects.equals(bulkVersion, other.bulkVersion)
            && Objects.equals(bulkId, other.bulkId)
            && Objects.equals(payloadType, other.payloadType)
            && Objects.equals(sessionId, other.sessionId)
            && byteLength == other.byteLength
            && Objects.equals(sha256, other.sha256)
            && createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // bulkVersion, bulkId, payloadType and sha256 are dereferenced directly, so they must not
        // be null; handleDataEvent substitutes "" for missing values.
        int result = bulkVersion.hashCode();
        result = result * 31 + bulkId.hashCode();
        result = result * 31 + payloadType.hashCode();
        result = result * 31 + (sessionId == null ? 0 : sessionId.hashCode());
        result = result * 31 + Integer.hashCode(byteLength);
        result = result * 31 + sha256.hashCode();
        result = result * 31 + Long.hashCode(createdAt);
        return result;
    }

    @Override
    public final String toString() {
        return "WearBulkMetadata(bulkVersion=" + bulkVersion
            + ", bulkId=" + bulkId
            + ", payloadType=" + payloadType
            + ", sessionId=" + sessionId
            + ", byteLength=" + byteLength
            + ", sha256=" + sha256
            + ", createdAt=" + createdAt + ")";
    }
}
