// Stand-in for Tink's SecretBytes: the raw key bytes.
package secret;

import bytes.ByteSequence;

public class KeyMaterial {
    public ByteSequence bytes;
}
