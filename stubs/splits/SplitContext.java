// Stand-in for Play Core's split-install context: context, installer, store.
package splits;

import android.content.Context;

public class SplitContext {
    public Context context;
    public installer.SplitInstaller installer;
    public storage.SplitStore store;
}
