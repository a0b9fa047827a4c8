// Stand-in for datatransport's Dagger provider of the Uploader.
package uploads;

public interface UploaderProvider {
    Object get();
}
