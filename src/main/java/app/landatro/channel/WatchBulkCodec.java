package app.landatro.channel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The watch-bulk/v1 envelope: a UTF-8 JSON object with bulk_version, bulk_id, payload_type,
 * session_id (optional), byte_length, sha256 (hex), created_at and payload (the payload JSON
 * text). byte_length and sha256 describe the UTF-8 bytes of payload and are checked.
 */
public final class WatchBulkCodec {
    public static WatchBulkEnvelope parse(byte[] envelopeBytes) throws JSONException, NoSuchAlgorithmException {
        JSONObject json = new JSONObject(new String(envelopeBytes, StandardCharsets.UTF_8));
        if (!"watch-bulk/v1".equals(json.optString("bulk_version"))) {
            throw new IllegalArgumentException("unsupported bulk_version");
        }
        String sessionId = json.optString("session_id").trim();
        return build(json.getString("bulk_id"), json.getString("payload_type"), sessionId.isEmpty() ? null : sessionId,
                json.getInt("byte_length"), json.getString("sha256"), json.getLong("created_at"),
                json.getString("payload").getBytes(StandardCharsets.UTF_8), envelopeBytes);
    }

    public static WatchBulkEnvelope build(String bulkId, String payloadType, String sessionId, int byteLength, String sha256,
                                          long createdAt, byte[] payloadBytes, byte[] originalEnvelopeBytes) throws NoSuchAlgorithmException {
        if (payloadBytes.length != byteLength) {
            throw new IllegalArgumentException("byte_length mismatch");
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(payloadBytes)) {
            hex.append(String.format("%02x", b));
        }
        if (!hex.toString().equalsIgnoreCase(sha256)) {
            throw new IllegalArgumentException("sha256 mismatch");
        }
        return new WatchBulkEnvelope(bulkId, payloadType, sessionId, byteLength, sha256, createdAt,
                new String(payloadBytes, StandardCharsets.UTF_8), payloadBytes, originalEnvelopeBytes);
    }
}
