/*
 * Immutable value record for a bulk payload exchanged with the watch. It holds the bulk id,
 * payload type, an optional session id, the declared byte length, the SHA-256 text, the creation
 * time, the JSON text, the raw payload bytes and the original envelope bytes. equals, hashCode and
 * toString each cover all nine fields in declaration order.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import common.Registry;

import java.util.Arrays;

/** Envelope describing a bulk payload exchanged with the watch. */
public final class WatchBulkEnvelope {
    /**
     * sessionId is the only field that hashCode treats as nullable, counting a null as 0. bulkId
     * and payloadType have hashCode called on them directly.
     */
    public final String bulkId; public final int byteLength;
    public final long createdAt; public final byte[] originalEnvelopeBytes;
    public final byte[] payloadBytes; public final String payloadJson;
    public final String payloadType; public final String sessionId; public final String sha256;
    /**
     * The arrays are stored exactly as passed and are not copied, so later writes to a caller's
     * array show through in this record.
     */
    public WatchBulkEnvelope(String bulkId, String payloadType, String sessionId, int byteLength, String sha256,
                             long createdAt, String payloadJson, byte[] payloadBytes,
                             byte[] originalEnvelopeBytes) {
        this.bulkId = bulkId; this.payloadType = payloadType; this.sessionId = sessionId;
        this.byteLength = byteLength; this.sha256 = sha256; this.createdAt = createdAt;
        this.payloadJson = payloadJson; this.payloadBytes = payloadBytes;
        this.originalEnvelopeBytes = originalEnvelopeBytes;
    }
    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchBulkEnvelope)) {
            return false;
        }
        WatchBulkEnvelope watchBulkEnvelope = (WatchBulkEnvelope) other;
        if (!Intrinsics.areEqual(this.bulkId, watchBulkEnvelope.bulkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payloadType, watchBulkEnvelope.payloadType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, watchBulkEnvelope.sessionId)) {
            return false;
        }
        if (this.byteLength != watchBulkEnvelope.byteLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, watchBulkEnvelope.sha256)) {
            return false;
        }
        if (this.createdAt != watchBulkEnvelope.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payloadJson, watchBulkEnvelope.payloadJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payloadBytes, watchBulkEnvelope.payloadBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalEnvelopeBytes, watchBulkEnvelope.originalEnvelopeBytes)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        int head = android.support.v4.media.session.p_2.d(this.bulkId.hashCode()*31, 31, this.payloadType);
        String session = this.sessionId;
        // A null sessionId contributes 0, and the running value is then multiplied by 31 before
        // byteLength is folded in.
        int withSession = (head + (session == null ? 0 : session.hashCode())) * 31;
        // byteLength, sha256, createdAt and payloadJson are folded into the running hash in that
        // order, each step with multiplier 31.
        int body = android.support.v4.media.session.p_2.d(Registry.mixHash(android.support.v4.media.session.p_2.d(android.support.v4.media.session.p_2.C(this.byteLength, withSession, 31), 31, this.sha256), this.createdAt, 31), 31, this.payloadJson);
        // Arrays.hashCode hashes the byte contents, so two arrays holding the same bytes
        // contribute the same value.
        int hashCode = ((body + Arrays.hashCode(this.payloadBytes)) * 31) + Arrays.hashCode(this.originalEnvelopeBytes);
        return hashCode;
    }
    @Override public String toString() {
        // Arrays.toString lists the bytes element by element, for example [1, 2, 3], instead of
        // printing the array's identity string.
        String payloadText = Arrays.toString(this.payloadBytes);
        String originalText = Arrays.toString(this.originalEnvelopeBytes);
        StringBuilder builder = Registry.startBuilder("WatchBulkEnvelope(bulkId=",this.bulkId, ", payloadType=", this.payloadType, ", sessionId=");
        builder.append(this.sessionId);
        builder.append(", byteLength=");
        builder.append(this.byteLength);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        android.support.v4.media.session.p_2.w(builder, ", payloadJson=", this.payloadJson, ", payloadBytes=", payloadText);
        return Registry.finishBuilder(builder, ", originalEnvelopeBytes=", originalText, ")");
    }
}
