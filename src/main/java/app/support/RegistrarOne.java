package app.support;

import encoding.Acceptor;
import encoding.Event;
import registry.Registry;

public final class RegistrarOne implements Acceptor {
	/**
	 * Set during class initialization, before the registration below runs.
	 */
	public static final RegistrarOne INSTANCE = new RegistrarOne();

	// registers the properties for field number 1
	static {
		Registry.register(Registry.makeEntry(ExtensionKey.class, new ExtensionEntry(1, ConfigMode.DEFAULT)));
	}

	// always throws: a null value ends in a NullPointerException, any other value in a ClassCastException
	@Override
	public final void accept(Object value, Object context) {
		if (value == null) {
			// A non-null context that is not an Event fails here with ClassCastException.
			Event event = (Event) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
