// Stand-in for Media3's SequenceableLoader.Callback.
package source;

public interface ContinueLoadingCallback {
    void onContinueLoadingRequested(SequenceableLoader loader);
}
