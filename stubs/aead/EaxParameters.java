// Stand-in for Tink's AesEaxParameters: key size and variant; every variant but NO_PREFIX needs a key ID.
package aead;

public class EaxParameters {
    public int keySizeBytes;
    public Variant variant;

    public boolean hasIdRequirement() {
        return variant != Variant.EAX_NO_PREFIX;
    }
}
