// Stand-in for CameraX's Observable.Observer under a readable name.
package app.observers;

public interface StateObserver {
    void onNewData(app.stream.StreamState state);
}
