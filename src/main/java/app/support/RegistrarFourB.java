package app.support;

import encoding.Acceptor;
import encoding.Event;
import registry.Registry;

public final class RegistrarFourB implements Acceptor {
	/**
	 * Set during class initialization, just before the four registrations below run.
	 */
	public static final RegistrarFourB INSTANCE = new RegistrarFourB();

	// registers the properties for field numbers 1 to 4
	static {
		Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(1, ConfigMode.DEFAULT)));
		Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(2, ConfigMode.DEFAULT)));
		Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(3, ConfigMode.DEFAULT)));
		Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(4, ConfigMode.DEFAULT)));
	}

	// always throws: a null value ends in a NullPointerException, any other value in a ClassCastException
	@Override
	public final void accept(Object value, Object context) {
		if (value == null) {
			// A non-null context that is not an Event fails here with ClassCastException instead.
			Event event = (Event) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
