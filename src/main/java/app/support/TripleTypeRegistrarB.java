/*
 * Registers ExtensionEntry values 1, 2 and 3, each with ConfigMode.DEFAULT, under ExtensionKey
 * when the class loads. It is exposed as a singleton whose accept always throws.
 */
package app.support;

import encoding.Acceptor;
import encoding.Event;
import registry.Registry;

public final class TripleTypeRegistrarB implements Acceptor {
    public static final TripleTypeRegistrarB INSTANCE = new TripleTypeRegistrarB();

    @Override // encoding.Acceptor
    public final void accept(Object obj, Object event) {
        // A null obj ends in ClassCastException or NullPointerException, depending on event.
        if (obj == null) {
            ((Event) event).getClass();
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(1, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(2, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(3, ConfigMode.DEFAULT)));
    }
}
