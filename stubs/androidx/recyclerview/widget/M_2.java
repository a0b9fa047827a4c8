// Stand-in for Media3's TsPayloadReader.TrackIdGenerator under its compiled name: b() makes the next
// track ID, d() checks that one was made, c is the current ID (0 before the first).
package androidx.recyclerview.widget;

public class M_2 {
    public int c;

    public void b() {
        c++;
    }

    public void d() {
        if (c == 0) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
