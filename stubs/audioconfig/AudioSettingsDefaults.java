// Stand-in for CameraX's AudioSettings.COMMON_SAMPLE_RATES.
package audioconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioSettingsDefaults {
    public static final List SAMPLE_RATES = Collections.unmodifiableList(Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800));
}
