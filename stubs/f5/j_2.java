// Stand-in for Play services' Wearable.WearableOptions (compiled name f5.j_2); a = the default options.
package f5;

public final class j_2 {
    public static final j_2 a = new j_2();
}
