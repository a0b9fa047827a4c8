package app.pipe;

import android.os.Handler;

import app.collections.EmptyList;
import app.functions.Producer;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Mode 0 casts the delegate's result to Handler. Any other mode returns a List and turns
 * SSLPeerUnverifiedException into an empty list.
 */
public final class FallbackSupplier implements Producer {
    public final int mode;
    public final Producer delegate;

    public FallbackSupplier(Producer producer, int i) {
        this.mode = i;
        this.delegate = producer;
    }

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 0:
                return (Handler) this.delegate.produce();
            default:
                List list;
                try {
                    // The delegate can throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.delegate.produce();
                } catch (SSLPeerUnverifiedException unused) {
                    // Callers get no entries instead of the exception. Other exceptions still
                    // propagate.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
