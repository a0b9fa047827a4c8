// Stand-in for Tink's AesGcmParameters: key size and variant; every variant but NO_PREFIX needs a key ID.
package aead;

public class GcmParameters {
    public int keySizeBytes;
    public Variant variant;

    public boolean hasIdRequirement() {
        return variant != Variant.GCM_NO_PREFIX;
    }
}
