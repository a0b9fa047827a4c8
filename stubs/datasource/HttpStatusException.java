// Stand-in for Media3 HttpDataSource.InvalidResponseCodeException.
package datasource;

public class HttpStatusException extends java.io.IOException {
    public int responseCode;
}
