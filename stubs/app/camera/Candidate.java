// Stand-in for a CameraX camera-pipe candidate value.
package app.camera;

public class Candidate {
}
