// Stand-in for Play Core's SplitInstallManager: the service it works through.
package manager;

import install.InstallService;

public final class InstallManager {
    public final InstallService service;

    public InstallManager(InstallService service) {
        this.service = service;
    }
}
