// Stand-in for Tink's AES-EAX, AES-GCM and AES-GCM-SIV parameter variants (which output prefix a key
// gets).
package aead;

public enum Variant {
    EAX_TINK, EAX_CRUNCHY, EAX_NO_PREFIX,
    GCM_TINK, GCM_CRUNCHY, GCM_NO_PREFIX,
    SIV_TINK, SIV_CRUNCHY, SIV_NO_PREFIX
}
