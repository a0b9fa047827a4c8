// Stand-in for Media3 HttpDataSource.CleartextNotPermittedException.
package datasource;

public class CleartextException extends java.io.IOException {
}
