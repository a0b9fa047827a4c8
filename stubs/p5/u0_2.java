// Stand-in for Guava's ImmutableList of periods (compiled name p5.u0_2).
package p5;

import java.util.ArrayList;

public class u0_2 extends ArrayList {
}
