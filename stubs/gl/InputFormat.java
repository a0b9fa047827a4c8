// Stand-in for CameraX ShaderProvider input format.
package gl;

public enum InputFormat {
    DEFAULT, YUV
}
