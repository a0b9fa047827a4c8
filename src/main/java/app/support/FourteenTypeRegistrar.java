/*
 * Singleton Acceptor whose static block registers fourteen ExtensionEntry values under
 * ExtensionKey when the class loads. The entries are numbered 1 through 14, each with
 * ConfigMode.DEFAULT. accept throws for every argument combination, so registration is the only
 * lasting effect.
 */
package app.support;

import encoding.Acceptor;
import encoding.Event;
import registry.Registry;

public final class FourteenTypeRegistrar implements Acceptor {
    /**
     * Initialized ahead of the static block, since static initializers run top to bottom.
     */
    public static final FourteenTypeRegistrar INSTANCE = new FourteenTypeRegistrar();

    @Override // encoding.Acceptor
    public final void accept(Object obj, Object event) {
        // A null obj raises ClassCastException for a non-Event event; any other event ends in a
        // NullPointerException.
        if (obj == null) {
            ((Event) event).getClass();
            throw null;
        }
        // Any non-null obj fails with ClassCastException.
        throw new ClassCastException();
    }

    static {
        // Entries 1 to 14 are registered in order, once, during class initialization.
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(1, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(2, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(3, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(4, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(5, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(6, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(7, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(8, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(9, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(10, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(11, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(12, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(13, ConfigMode.DEFAULT)));
        Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(14, ConfigMode.DEFAULT)));
    }
}
