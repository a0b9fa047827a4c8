// Stand-in for an unidentified library value passed to a BoundCallback.
package app.camera;

public class Signal {
}
