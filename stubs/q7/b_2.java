// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under its compiled
// short name; only named as a type.
package q7;

public final class b_2 {
}
