// Stand-in for Okio's socket: its buffered sink and source.
package buffered;

public interface UriTask {
    OutputChannel sink();

    InputChannel source();
}
