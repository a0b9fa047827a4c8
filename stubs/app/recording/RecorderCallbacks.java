// Stand-in for CameraX Recorder's callbacks: error listener and recording status.
package app.recording;

public class RecorderCallbacks {
    public Object errorListener;
    public Object status;
}
