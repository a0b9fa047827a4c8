// Stand-in for Media3's C.WIDEVINE_UUID, C.PLAYREADY_UUID and C.CLEARKEY_UUID.
package media;

import java.util.UUID;

public final class DrmUuids {
    public static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    public static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
}
