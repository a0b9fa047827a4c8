package app.landatro.channel;

import java.util.List;

/** One known HID remote: matched by vendor/product id pairs or by a name prefix. */
public final class HidDeviceProfile {
    public enum Category { REMOTE }

    public final String id;
    public final String displayName;
    public final Category category;
    /** F6.f_2 pairs of (vendor id, product id). */
    public final List<F6.f_2> vidPids;
    public final List<String> namePatterns;
    public final String transport;
    public final String notes;

    public HidDeviceProfile(String id, String displayName, Category category, List<F6.f_2> vidPids, List<String> namePatterns, String transport, String notes) {
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        this.vidPids = vidPids;
        this.namePatterns = namePatterns;
        this.transport = transport;
        this.notes = notes;
    }
}
