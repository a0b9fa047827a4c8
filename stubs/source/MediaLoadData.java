// Stand-in for Media3 MediaLoadData.
package source;

public class MediaLoadData {
    public int trackType;
    public androidx.media3.common.b_2 format;
    public int selectionReason;
}
