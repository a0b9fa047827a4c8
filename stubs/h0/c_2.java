// Stand-in for CameraX video's stream state (compiled name h0.c_2), the same type as app.stream.StreamState.
package h0;

public class c_2 extends app.stream.StreamState {
}
