/*
 * Checks a peer fingerprint string before the watch channel relies on it. The prefix is stripped,
 * and the rest must pass a length test, the Base64 pattern and a real decode. WearEngineChannel
 * calls it before it asks for permission and before it connects.
 */
package app.landatro.channel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Base64;

public abstract class PeerFingerprints {

    /**
     * Matches the Base64 alphabet with at most two trailing '=' pads. A match can still be
     * rejected by the decoder, which is why the decode runs inside try.
     */
    public static final Regex fingerprintPattern = new Regex("^[A-Za-z0-9+/]+={0,2}$");

    /**
     * 指纹须无首尾空白、带固定前缀，其后为至少 64 位且可解码为非空字节的 Base64。
     */
    public static boolean isValidPeerFingerprint(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        boolean trimmed = value.equals(StringsKt.trim(value).toString());
        boolean valid = false;
        if (trimmed && StringsKt.startsWith(value, "com.examplevendor.landatro.hwwatch_", false)) {
            String encoded = StringsKt.removePrefix(value, "com.examplevendor.landatro.hwwatch_");
            if (encoded.length() >= 64 && PeerFingerprints.fingerprintPattern.matches(encoded)) {
                Object decoded;
                try {
                    decoded = Base64.getDecoder().decode(encoded);
                } catch (Throwable throwable) {
                    decoded = ResultKt.createFailure(throwable);
                }

                // A decoder exception becomes a Kotlin Result failure, which maps to null here and
                // so gives false.
                byte[] bytes = (byte[]) (decoded instanceof Result.Failure ? null : decoded);

                if (bytes != null && bytes.length != 0) {
                    valid = true;
                }
            }
        }

        return valid;
    }
}
