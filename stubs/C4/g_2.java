// Stand-in for Play services' Api.ApiOptions.NoOptions (compiled name C4.g_2); c = the instance.
package C4;

public final class g_2 {
    public static final g_2 c = new g_2();
}
