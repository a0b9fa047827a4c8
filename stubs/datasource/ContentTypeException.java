// Stand-in for Media3 HttpDataSource.InvalidContentTypeException.
package datasource;

public class ContentTypeException extends java.io.IOException {
}
