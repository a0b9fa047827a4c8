// Stand-in for Tink's AesGcmKey: parameters, key bytes, output prefix and key ID.
package aead;

import bytes.ByteSequence;
import secret.KeyMaterial;

public final class GcmKey {
    public final GcmParameters parameters;
    public final KeyMaterial keyMaterial;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public GcmKey(GcmParameters parameters, KeyMaterial keyMaterial, ByteSequence outputPrefix,
            Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
