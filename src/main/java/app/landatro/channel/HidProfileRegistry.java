package app.landatro.channel;

import kotlin.Pair;

import android.content.Context;

import com.caldevan.landatro.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The catalogue of known HID remotes, read once from res/raw/hid_profiles.txt (its first lines give the format). */
public final class HidProfileRegistry {
    public static final List<HidDeviceProfile> profiles = new CopyOnWriteArrayList<>();

    public static synchronized void load(Context context) {
        if (!profiles.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.hid_profiles), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\\|", -1);
                if (line.startsWith("#") || fields.length != 7) {
                    continue;
                }
                List<Pair> vidPids = new ArrayList<>();
                for (String pair : list(fields[3])) {
                    String[] ids = pair.split(":");
                    vidPids.add(new Pair(Integer.parseInt(ids[0], 16), Integer.parseInt(ids[1], 16)));
                }
                profiles.add(new HidDeviceProfile(fields[0], fields[1], HidDeviceProfile.Category.valueOf(fields[2]), vidPids, list(fields[4]), fields[5], fields[6]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> list(String commaSeparated) {
        return commaSeparated.isEmpty() ? new ArrayList<>() : Arrays.asList(commaSeparated.split(","));
    }

    /** The first profile listing this vendor/product pair or a prefix of the name, else null. */
    public static HidDeviceProfile match(int vendorId, int productId, String name) {
        for (HidDeviceProfile profile : profiles) {
            for (Pair vidPid : profile.vidPids) {
                if (((Number) vidPid.getFirst()).intValue() == vendorId && ((Number) vidPid.getSecond()).intValue() == productId) {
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
