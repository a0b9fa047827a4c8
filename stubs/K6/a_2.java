// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its compiled short name (the real
// enum cannot be named here, so COROUTINE_SUSPENDED is this enum's own constant).
package K6;

public enum a_2 implements app.intrinsics.CoroutineSingletons {
    COROUTINE_SUSPENDED
}
