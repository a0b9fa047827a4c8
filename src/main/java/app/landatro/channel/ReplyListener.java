/*
 * Adapts success and failure listeners to a ResultCallback. A failure delivers the exception as a
 * failed result, and a success ignores its value and delivers true.
 */
package app.landatro.channel;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyListener implements f6.b_2, f6.a_2 {
    public final app.callbacks.ResultCallback callback;

    public ReplyListener(app.callbacks.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNull(e);
        Object failure = ResultKt.createFailure(e);
        F6.h_2 result = new F6.h_2(failure);
        callback.invoke(result);
    }

    @Override
    public void onSuccess(Object value) {
        Void ignored = (Void) value;
        Boolean success = Boolean.TRUE;
        F6.h_2 result = new F6.h_2(success);
        callback.invoke(result);
    }
}
