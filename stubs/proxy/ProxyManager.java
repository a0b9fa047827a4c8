// Stand-in for WorkManager's Logger singleton.
package proxy;

public final class ProxyManager {
    private static final ProxyManager INSTANCE = new ProxyManager();

    public static ProxyManager getInstance() {
        return INSTANCE;
    }
}
