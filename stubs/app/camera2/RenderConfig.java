// Stand-in for the CameraX dynamic range a renderer is set up with (it is the I.L_2 stand-in).
package app.camera2;

public class RenderConfig extends I.L_2 {
}
