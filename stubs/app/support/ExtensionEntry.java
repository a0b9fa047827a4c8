// Stands in for firebase-encoders' @Protobuf value: a field tag and its integer encoding.
package app.support;

public final class ExtensionEntry implements ExtensionKey {
    public final int tag;
    public final ConfigMode mode;

    public ExtensionEntry(int tag, ConfigMode mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
