// Stand-in for an unidentified library suspend function owner.
package app.camera;

public interface SuspendRunner {
    Object run(Object a, Object b, Object c, SuspendContinuation continuation);
}
