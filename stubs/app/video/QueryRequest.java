// Stand-in for a CameraX video quality query.
package app.video;

public class QueryRequest {
    public String mime;
    public app.capture.Capabilities capabilities;
}
