// Stand-in for the CameraX effects snapshot request: keeps the completer for the processor to settle.
package renderer;

import concurrent.Completer;

public class SnapshotResolver implements concurrent.FutureResolver {
    public final SurfaceProcessor processor;
    public final int quality;
    public final int rotation;
    public Completer completer;

    public SnapshotResolver(SurfaceProcessor processor, int quality, int rotation) {
        this.processor = processor;
        this.quality = quality;
        this.rotation = rotation;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        this.completer = completer;
        return "DefaultSurfaceProcessor#snapshot";
    }
}
