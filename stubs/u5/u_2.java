// Stand-in for Guava's ListenableFuture implementation (compiled name u5.u_2).
package u5;

public class u_2 implements tasks.ListenableFuture {
}
