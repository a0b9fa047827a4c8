// Stand-in for Media3's MediaLoadData (compiled name f2.B_2).
package f2;

public class B_2 {
}
