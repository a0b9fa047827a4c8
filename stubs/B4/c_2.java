// Stand-in for Play services' GoogleApiAvailabilityLight (compiled name B4.c_2); a = the client version code.
package B4;

public final class c_2 {
    public static final int a = 12451000;
}
