// Stand-in for CameraX resolution fallback rule.
package selection;

public class FallbackRule {
    public static final FallbackRule DEFAULT = new FallbackRule();
}
