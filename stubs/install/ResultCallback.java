// Stand-in for Play Core's split-install state callback.
package install;

public interface ResultCallback {
}
