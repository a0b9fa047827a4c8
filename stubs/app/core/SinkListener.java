// Stand-in for Media3's AudioSink.Listener (of the renderer that owns the sink).
package app.core;

public class SinkListener {
    public Object renderer;
}
