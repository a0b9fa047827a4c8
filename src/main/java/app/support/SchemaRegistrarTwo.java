/*
 * Referencing INSTANCE initializes the class and registers two ExtensionKey entries once per class
 * loader. accept never returns normally.
 */
package app.support;

public final class SchemaRegistrarTwo implements encoding.Acceptor {
   public static final app.support.SchemaRegistrarTwo INSTANCE = new app.support.SchemaRegistrarTwo();

   // Registers field tags 1 and 2 with the default mode.
   static {
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(1, ConfigMode.DEFAULT))));
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(2, ConfigMode.DEFAULT))));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         // The cast runs first, so a null value with a non-Event context throws
         // ClassCastException, not NullPointerException.
         encoding.Event encodingContext = (encoding.Event) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
