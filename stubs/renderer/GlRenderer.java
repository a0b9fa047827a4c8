// Stand-in for CameraX OpenGlRenderer: state checked and rebuilt on its GL thread.
package renderer;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public gl.InputFormat inputFormat = gl.InputFormat.DEFAULT;
    public Object currentProgram;
    public Object builtProgram;

    public void rebuildProgram(Object program) {
        builtProgram = program;
    }
}
