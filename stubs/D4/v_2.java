// Stand-in for Play services' GoogleApiClient call queue (compiled name D4.v_2): a() runs a request.
package D4;

public interface v_2 {
    void a(Runnable request);
}
