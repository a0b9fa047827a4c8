// Stand-in for kotlinx.coroutines.CoroutineStart under a readable name: its constants are kotlinx's.
package app.coroutines;

public final class CoroutineStart {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
}
