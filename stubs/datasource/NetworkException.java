// Stand-in for Media3 HttpDataSource.HttpDataSourceException (type 1: open failed).
package datasource;

public class NetworkException extends java.io.IOException {
    public int type;
}
