// Stand-in for CameraX ResolutionStrategy.
package selection;

public class SizeStrategy {
    public static final SizeStrategy DEFAULT = new SizeStrategy();
}
