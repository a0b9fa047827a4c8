// Stand-in for Media3's MediaPeriodId (compiled name p2.w_2).
package p2;

public class w_2 {
}
