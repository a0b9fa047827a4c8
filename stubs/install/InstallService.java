// Stand-in for Play Core's split-install service.
package install;

public interface InstallService {
}
