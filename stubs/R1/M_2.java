// Stand-in for Media3's Player (compiled name R1.M_2): X() = the current timeline.
package R1;

public interface M_2 {
    Object X();
}
