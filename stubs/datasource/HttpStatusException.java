// Stand-in for Media3 HttpDataSource.InvalidResponseCodeException.
package datasource;

public class HttpStatusException extends java.io.IOException {
    public final int responseCode;

    public HttpStatusException(int responseCode) {
        this.responseCode = responseCode;
    }
}
