// Stand-in for Guava SettableFuture as the Health Connect client uses it.
package tasks;

public class ResultFuture implements ListenableFuture {
}
