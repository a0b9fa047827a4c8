// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a readable name; it is a U6.r_2.
package checks;

import U6.r_2;

public class ValueRef extends r_2 {
}
