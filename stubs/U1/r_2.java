// Stand-in for Media3's AudioSink release listener (compiled name U1.r_2).
package U1;

public interface r_2 {
}
