/*
 * Wraps another Function0 and chooses its behavior by mode. Mode 0 returns the delegate's result
 * cast to Handler. Any other mode returns the delegate's result as a List, but gives an empty list
 * when SSLPeerUnverifiedException escapes.
 */
package app.pipe;

import kotlin.collections.CollectionsKt;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class FallbackSupplier implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public FallbackSupplier(Function0 producer, int i) {
        this.mode = i;
        this.delegate = producer;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // PipeComponents uses mode 0 for its lazy Handler.
                return (Handler) this.delegate.invoke();
            default:
                List list;
                try {
                    // The delegate can throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.delegate.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // A failed peer check becomes an empty list, so callers see no entries instead
                    // of an exception.
                    list = CollectionsKt.emptyList();
                }
                return list;
        }
    }
}
