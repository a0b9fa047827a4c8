package app.landatro.channel;

import kotlin.Pair;

import java.util.List;

/** One known HID remote: matched by vendor/product id pairs or by a name prefix. */
public final class HidDeviceProfile {
    public enum Category { REMOTE }

    public final String id;
    public final String displayName;
    public final Category category;
    /** Pairs of (vendor id, product id). */
    public final List<Pair> vidPids;
    public final List<String> namePatterns;
    public final String transport;
    public final String notes;

    public HidDeviceProfile(String id, String displayName, Category category, List<Pair> vidPids, List<String> namePatterns, String transport, String notes) {
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        this.vidPids = vidPids;
        this.namePatterns = namePatterns;
        this.transport = transport;
        this.notes = notes;
    }
}
