package app.support;

public final class SchemaRegistrarSix implements encoding.Acceptor {
   /**
    * Touching INSTANCE loads the class, so the static block registers tags 1 to 6 on
    * ContainerProto first, and only once per class loader.
    */
   public static final app.support.SchemaRegistrarSix INSTANCE = new app.support.SchemaRegistrarSix();

   // Registers field tags 1 to 6 with the default mode.
   static {
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(1, ConfigMode.DEFAULT))));
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(2, ConfigMode.DEFAULT))));
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(3, ConfigMode.DEFAULT))));
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(4, ConfigMode.DEFAULT))));
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(5, ConfigMode.DEFAULT))));
      core.Registry.register(core.Registry.pair(ContainerProto.class, (new ExtensionEntry(6, ConfigMode.DEFAULT))));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Every path throws: a null value gives NullPointerException, anything else
      // ClassCastException.
      if (value == null) {
         encoding.EncodingContext encodingContext = (encoding.EncodingContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
