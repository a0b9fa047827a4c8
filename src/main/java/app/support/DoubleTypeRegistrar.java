/*
 * Singleton Acceptor whose accept method never returns normally. Loading the class registers two
 * ExtensionEntry values under ExtensionKey, numbered 1 and 2, both with ConfigMode.DEFAULT.
 */
package app.support;

import encoding.Acceptor;
import encoding.Event;
import registry.Registry;

public final class DoubleTypeRegistrar implements Acceptor {
    public static final DoubleTypeRegistrar INSTANCE = new DoubleTypeRegistrar();

    @Override // encoding.Acceptor
    public final void accept(Object obj, Object event) {
        if (obj == null) {
            ((Event) event).getClass();
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, at class initialization.
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(1, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(2, ConfigMode.DEFAULT)));
    }
}
