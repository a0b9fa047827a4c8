// Stands in for protobuf-lite's Internal.ProtobufList (obfuscated name).
package androidx.health.platform.client.proto;

public interface j0 extends java.util.List {}
