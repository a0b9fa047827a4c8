// Stand-in for Media3 Format.
package androidx.media3.common;

public class Format {
    public String sampleMimeType;
    public String containerMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public String language;
    public String label;
    public int roleFlags;

    public Format() {
    }

    public Format(media.FormatBuilder builder) {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /**
     * Copies only three fields, unlike Media3's buildUpon, which keeps all of them, including
     * language, label and roleFlags.
     */
    public media.FormatBuilder buildUpon() {
        media.FormatBuilder builder = new media.FormatBuilder();
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
