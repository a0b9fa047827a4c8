/*
 * Holds one queued inbound message, carrying either inline payload bytes or a bulk file on disk,
 * plus optional Wear metadata and a delivery id. PendingQueue uses size() both to admit messages
 * and to keep its byte total. Equality compares payload contents rather than array identity.
 */
package app.landatro.channel;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public final class PendingMessage {
    public final WatchEndpoint endpoint;
    public final byte[] payload;
    public final File bulkFile;
    public final WearBulkMetadata wearMetadata;
    public final String deliveryId;

    /**
     * Leaves metadata and delivery id null, as used by MessageReceiver.
     */
    public PendingMessage(WatchEndpoint endpoint, byte[] payload, File bulkFile) {
        this(endpoint, payload, bulkFile, null, null);
    }

    public PendingMessage(
        WatchEndpoint endpoint,
        byte[] payload,
        File bulkFile,
        WearBulkMetadata wearMetadata,
        String deliveryId
    ) {
        this.endpoint = endpoint;
        this.payload = payload;
        this.bulkFile = bulkFile;
        this.wearMetadata = wearMetadata;
        this.deliveryId = deliveryId;
    }

    /**
     * Inline payload wins when present. Otherwise the bulk file's current length on disk is used,
     * clamped to Integer.MAX_VALUE, so a 3 GB file reports 2147483647. With neither, or a missing
     * file (File.length gives 0), the size is 0, which PendingQueue.enqueue rejects.
     */
    public final int size() {
        final byte[] payload = this.payload;
        int length;
        if (payload != null) {
            length = payload.length;
        } else {
            final File bulkFile = this.bulkFile;
            if (bulkFile != null) {
                long fileLength = bulkFile.length();
                int clamped;
                if (fileLength > 2147483647L) {
                    clamped = Integer.MAX_VALUE;
                } else {
                    clamped = (int) fileLength;
                }

                length = clamped;
            } else {
                length = 0;
            }
        }

        return length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingMessage)) {
            return false;
        }
        PendingMessage other = (PendingMessage) o;
        // Arrays.equals compares bytes, so two messages with equal contents in different arrays
        // are equal; hashCode uses Arrays.hashCode to stay consistent.
        return Objects.equals(endpoint, other.endpoint)
            && Arrays.equals(payload, other.payload)
            && Objects.equals(bulkFile, other.bulkFile)
            && Objects.equals(wearMetadata, other.wearMetadata)
            && Objects.equals(deliveryId, other.deliveryId);
    }

    @Override
    public final int hashCode() {
        int result = endpoint.hashCode();
        result = result * 31 + (payload == null ? 0 : Arrays.hashCode(payload));
        result = result * 31 + (bulkFile == null ? 0 : bulkFile.hashCode());
        result = result * 31 + (wearMetadata == null ? 0 : wearMetadata.hashCode());
        result = result * 31 + (deliveryId == null ? 0 : deliveryId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every payload byte, so output grows with the payload.
        return "PendingMessage(endpoint=" + endpoint
            + ", payload=" + Arrays.toString(payload)
            + ", bulkFile=" + bulkFile
            + ", wearMetadata=" + wearMetadata
            + ", deliveryId=" + deliveryId + ")";
    }
}
