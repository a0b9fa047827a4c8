// Stand-in for Tink's AesGcmSivParameters: key size and variant; every variant but NO_PREFIX needs a key ID.
package aead;

public class GcmSivParameters {
    public int keySizeBytes;
    public Variant variant;

    public boolean hasIdRequirement() {
        return variant != Variant.SIV_NO_PREFIX;
    }
}
