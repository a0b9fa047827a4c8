// Stand-in for Media3's DataSourceInputStream.
package datasource;

import java.io.InputStream;

public class DataSourceInputStream extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
