// Stand-in for Guava's MediaType: a MIME type, written out by toString.
package mediatypes;

public final class ContentType {
    public static final ContentType JSON = new ContentType("application/json");

    private final String value;

    private ContentType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
