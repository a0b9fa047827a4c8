// Stand-in for kotlinx's ChannelResult.getOrThrow under a readable name: a failed result throws.
package app.channels;

public final class ChannelResultChecks {
    public static Object throwIfClosed(Object result) {
        if (result instanceof FailedResult) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + result);
        }
        return result;
    }
}
