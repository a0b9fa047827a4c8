package app.support;

public final class SchemaRegistrarFourB implements encoding.Acceptor {
   /**
    * Touching INSTANCE loads the class, so the static block registers its four ExtensionKey
    * entries first, and only once per class loader.
    */
   public static final app.support.SchemaRegistrarFourB INSTANCE = new app.support.SchemaRegistrarFourB();

   // Registers field tags 1 to 4 with the default mode.
   static {
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(1, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(2, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(3, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(4, ConfigMode.DEFAULT))));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Every path throws: a null value gives NullPointerException, anything else
      // ClassCastException.
      if (value == null) {
         encoding.Event encodingContext = (encoding.Event) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
