// Stand-in for the CameraX capture pipeline owner; session is its capture session.
package app.dispatch;

public class PipelineHolder {
    public Object session;
}
