// Stand-in for Tink's AesEaxKey: parameters, key bytes, output prefix and key ID.
package aead;

import bytes.ByteSequence;
import secret.KeyMaterial;

public final class EaxKey {
    public final EaxParameters parameters;
    public final KeyMaterial keyMaterial;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public EaxKey(EaxParameters parameters, KeyMaterial keyMaterial, ByteSequence outputPrefix,
            Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
