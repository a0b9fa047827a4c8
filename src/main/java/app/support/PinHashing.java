/*
 * Builds a pin string from an X509Certificate. It hashes the certificate's encoded public key with
 * SHA-256, base64-encodes the 32-byte digest by hand against the alphabet table in Base64Tables,
 * and then appends the result to the prefix.
 */
package app.support;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import bytes.Base64Tables;
import bytes.ImmutableBytes;
import checks.RangeChecks;

public abstract class PinHashing {

    // "sha256/" followed by the base64 of the SHA-256 digest of the encoded public key
    public static String computePinHash(X509Certificate certificate) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder("sha256/");
        ImmutableBytes defaultBytes = ImmutableBytes.DEFAULT;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        int length = encoded.length;
        RangeChecks.checkRange(encoded.length, 0, length);
        // The key bytes are copied over their full length, and the digest is fed exactly that many
        // bytes.
        byte[] keyBytes = ArraysKt.copyOfRange(encoded, 0, length);
        ImmutableBytes keyByteBlock = new ImmutableBytes(keyBytes);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(keyBytes, 0, keyByteBlock.size());
        byte[] digestBytes = messageDigest.digest();
        Intrinsics.checkNotNull(digestBytes);
        ImmutableBytes bytes = new ImmutableBytes(digestBytes);
        byte[] alphabet = Base64Tables.ALPHABET;
        Intrinsics.checkNotNullParameter(alphabet, "map");
        // Output size is four characters for each started three-byte group, so a 32-byte digest
        // gives (32 + 2) / 3 * 4 = 44 characters.
        byte[] encodedChars = new byte[((digestBytes.length + 2) / 3) * 4];
        int digestLength = digestBytes.length;
        // For 32 bytes, fullGroupsEnd is 30, so the loop encodes ten full groups and two bytes
        // remain.
        int fullGroupsEnd = digestLength - (digestLength % 3);
        int out = 0;
        for (int pos = 0; pos < fullGroupsEnd; pos += 3) {
            int second = pos + 1;
            int third = pos + 2;
            int high = (digestBytes[pos] & 255) << 16;
            int middle = (digestBytes[second] & 255) << 8;
            int highMiddle = high | middle;
            // Three bytes form a 24-bit group that splits into four 6-bit alphabet indices; the
            // bytes 01 02 03 give 0x010203 and the indices 0, 16, 8, 3.
            int group = (digestBytes[third] & 255) | highMiddle;
            encodedChars[out] = alphabet[highMiddle >> 18];
            int outPlusTwo = out + 2;
            encodedChars[out + 1] = alphabet[group >> 12 & 63];
            int outPlusThree = out + 3;
            encodedChars[outPlusTwo] = alphabet[group >> 6 & 63];
            out += 4;
            encodedChars[outPlusThree] = alphabet[group & 63];
        }
        // pad the last group with '='
        int remainder = digestLength - fullGroupsEnd;
        // One leftover byte becomes 12 bits with the low four zero, which gives two characters
        // followed by two '=' (61).
        if (remainder == 1) {
            int bits = (digestBytes[fullGroupsEnd] & 255) << 4;
            encodedChars[out] = alphabet[bits >> 6 & 63];
            int outPlusTwo = out + 2;
            encodedChars[out + 1] = alphabet[bits & 63];
            int outPlusThree = out + 3;
            encodedChars[outPlusTwo] = 61;
            encodedChars[outPlusThree] = 61;
        } else if (remainder == 2) {
            int next = fullGroupsEnd + 1;
            // Two leftover bytes are shifted into 18 bits with the low two zero, which gives three
            // characters and one '='; a SHA-256 digest always takes this branch.
            int bits = ((digestBytes[fullGroupsEnd] & 255) << 10) | ((digestBytes[next] & 255) << 2);
            encodedChars[out] = alphabet[bits >> 12 & 63];
            int outPlusTwo = out + 2;
            encodedChars[out + 1] = alphabet[bits >> 6 & 63];
            int outPlusThree = out + 3;
            encodedChars[outPlusTwo] = alphabet[bits & 63];
            encodedChars[outPlusThree] = 61;
        }
        sb.append(new String(encodedChars, Charsets.UTF_8));
        return sb.toString();
    }
}
