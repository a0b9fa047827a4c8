// Stand-in for Media3's media-period queue (compiled name p5.I_2): f() = the periods.
package p5;

public interface I_2 {
    u0_2 f();
}
