// Stand-in for the CameraX video quality list.
package app.video;

import java.util.ArrayList;
import java.util.List;

public class Profiles {
    public static SizeProfile defaultProfile;
    public static final List profileList = new ArrayList();
}
