// Stand-in for an unidentified library host holding its manager.
package y6;

public class l_2 {
    public I.c0_2 n;
}
