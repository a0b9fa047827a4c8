// Stand-in for Media3's SeekMap.
package app.seek;

public interface SeekIndex {
    long getDurationUs();
}
