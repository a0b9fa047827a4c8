// Stand-in for Tink's AesGcmSivKey: parameters, key bytes, output prefix and key ID.
package aead;

import bytes.ByteSequence;
import secret.KeyMaterial;

/**
 * Constructor checks nothing; Tink's builder rejects a mismatched key size or ID requirement.
 */
public final class GcmSivKey {
    public final GcmSivParameters parameters;
    public final KeyMaterial keyMaterial;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public GcmSivKey(GcmSivParameters parameters, KeyMaterial keyMaterial, ByteSequence outputPrefix,
            Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
