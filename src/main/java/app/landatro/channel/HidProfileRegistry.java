package app.landatro.channel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The catalogue of known HID remotes; the JX- and ZL- remotes are the ones the scan ranks first. */
public final class HidProfileRegistry {
    public static final List<HidDeviceProfile> profiles = Arrays.asList(
            new HidDeviceProfile("jx_remote", "JX remote", HidDeviceProfile.Category.REMOTE, Collections.emptyList(), Collections.singletonList("JX-"), "ble", ""),
            new HidDeviceProfile("zl_remote", "ZL remote", HidDeviceProfile.Category.REMOTE, Collections.emptyList(), Collections.singletonList("ZL-"), "ble", ""));

    /** The first profile listing this vendor/product pair or a prefix of the name, else null. */
    public static HidDeviceProfile match(int vendorId, int productId, String name) {
        for (HidDeviceProfile profile : profiles) {
            for (F6.f_2 vidPid : profile.vidPids) {
                if (((Number) vidPid.a).intValue() == vendorId && ((Number) vidPid.b).intValue() == productId) {
                    return profile;
                }
            }
            for (String pattern : profile.namePatterns) {
                if (name.startsWith(pattern)) {
                    return profile;
                }
            }
        }
        return null;
    }
}
