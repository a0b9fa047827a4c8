package app.landatro.channel;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/** Task failure listener that reports the exception to the callback as a failed result. */
public final class FailureCallback implements f6.a_2 {
    public final int kind;
    public final Function1 callback;

    public FailureCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        callback.invoke(new F6.h_2(ResultKt.createFailure(e)));
    }
}
