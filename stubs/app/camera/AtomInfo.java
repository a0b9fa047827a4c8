// Stand-in for an unidentified library value.
package app.camera;

public class AtomInfo {
}
