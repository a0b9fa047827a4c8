package app.support;

/**
 * The first use of INSTANCE triggers class initialization, which registers three default-mode
 * ExtensionKey entries once per class loader. accept never returns and throws on every call.
 */
public final class SchemaRegistrarThreeB implements encoding.Acceptor {
   public static final app.support.SchemaRegistrarThreeB INSTANCE = new app.support.SchemaRegistrarThreeB();

   // Registers field tags 1 to 3 with the default mode.
   static {
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(1, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(2, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(3, ConfigMode.DEFAULT))));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         // The cast comes first, so a context that is not an encoding.Event throws
         // ClassCastException even for a null value.
         encoding.Event encodingContext = (encoding.Event) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
