// Stand-in for CameraX's Observable.Observer (compiled name O.A0_2), the same type as app.observers.StateObserver.
package O;

public interface A0_2 extends app.observers.StateObserver {
}
