// Stand-in for Media3 FileDataSource.FileDataSourceException.
package datasource;

public class FileException extends java.io.IOException {
}
