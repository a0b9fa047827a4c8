// Stand-in for a Play Core provider of the split-install component.
package install;

import inject.Provider;

public interface Resolver extends Provider {
}
