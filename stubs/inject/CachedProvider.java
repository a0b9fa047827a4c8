// Stand-in for Play Core's caching provider wrapper: wraps a provider.
package inject;

public final class CachedProvider {
    public final Provider source;

    private CachedProvider(Provider source) {
        this.source = source;
    }

    public static CachedProvider of(Provider source) {
        return new CachedProvider(source);
    }
}
