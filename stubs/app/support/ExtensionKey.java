// Stands in for firebase-encoders' @Protobuf annotation type, the key of a field's properties.
package app.support;

public interface ExtensionKey {}
