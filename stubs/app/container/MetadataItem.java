// Stand-in for a Media3 muxer metadata entry.
package app.container;

public class MetadataItem {
    public final String key;
    public final byte[] value;
    public final int locale;
    public final int typeIndicator;

    public MetadataItem(String key, byte[] value, int locale, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.locale = locale;
        this.typeIndicator = typeIndicator;
    }
}
