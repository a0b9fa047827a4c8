// Stand-in for Play Core's split-install module.
package install;

public interface Options {
}
