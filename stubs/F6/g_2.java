// Stand-in for kotlin.Result.Failure under its compiled short name (a = the exception); it extends
// its readable twins so a failure passes their casts and instanceof tests. Serializable, as Kotlin's is.
package F6;

import java.io.Serializable;

public final class g_2 extends results.FailureResult implements Serializable {
    public final Throwable a;

    public g_2(Throwable exception) {
        this.a = exception;
    }
}
