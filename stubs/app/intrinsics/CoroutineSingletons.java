// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a readable name;
// COROUTINE_SUSPENDED is K6.a_2.COROUTINE_SUSPENDED.
package app.intrinsics;

public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = K6.a_2.COROUTINE_SUSPENDED;
}
