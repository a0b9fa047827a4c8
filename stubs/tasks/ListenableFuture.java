// Stand-in for Guava ListenableFuture.
package tasks;

public interface ListenableFuture {
}
