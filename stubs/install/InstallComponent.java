// Stand-in for Play Core's split-install component: its three cached providers.
package install;

import inject.CachedProvider;

public final class InstallComponent {
    public final CachedProvider first;
    public final CachedProvider second;
    public final CachedProvider third;

    public InstallComponent(CachedProvider first, CachedProvider second, CachedProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
