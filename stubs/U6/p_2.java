// Stand-in for a kotlin.jvm.internal class under its compiled short name (probably Ref.IntRef);
// the code only names it as the type of a spilled coroutine field.
package U6;

public class p_2 {
}
