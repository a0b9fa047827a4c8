// Stand-in for Media3's Timeline.Period (compiled name R1.O_2).
package R1;

public class O_2 {
}
