/*
 * Referencing INSTANCE initializes the class, which registers one ExtensionKey entry once per
 * class loader. accept always throws: NullPointerException for a null value with a null or
 * encoding.Event context, and ClassCastException in every other case.
 */
package app.support;

public final class SchemaRegistrarOne implements encoding.Acceptor {
   public static final app.support.SchemaRegistrarOne INSTANCE = new app.support.SchemaRegistrarOne();

   // Registers field tag 1 with the default mode.
   static {
      registry.Registry.register(registry.Registry.makeEntry(ExtensionKey.class, (new ExtensionEntry(1, ConfigMode.DEFAULT))));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         encoding.Event encodingContext = (encoding.Event) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
