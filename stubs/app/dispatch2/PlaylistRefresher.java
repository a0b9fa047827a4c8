// Stand-in for Media3's HLS playlist-tracker refresh job: holder of the tracker's source.
package app.dispatch2;

public class PlaylistRefresher {
    public app.shared.ValueHolder holder;
}
