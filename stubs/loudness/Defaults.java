// Stand-in for Media3's default loudness-parameter listener, which leaves the parameters unchanged.
package loudness;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
