// Stand-in for Media3's Format.Builder: the fields a Format is built from. Long.MAX_VALUE is Media3's
// OFFSET_SAMPLE_RELATIVE (no offset set).
package media;

public final class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
