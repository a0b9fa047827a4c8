// Stands in for firebase-encoders' Protobuf.IntEncoding.
package app.support;

public enum ConfigMode { DEFAULT }
