// Stand-in for androidx.concurrent's CallbackToFutureAdapter (compiled name W4.m6): a() = getFuture.
package W4;

public final class m6 {
    public interface Resolver {
        Object attachCompleter(s0.h_2 completer) throws Exception;
    }

    public static s0.k a(Resolver resolver) {
        s0.k future = new s0.k();
        try {
            resolver.attachCompleter(new s0.h_2());
        } catch (Exception ignored) {
        }
        return future;
    }
}
