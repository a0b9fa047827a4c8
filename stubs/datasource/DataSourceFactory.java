// Stand-in for Media3's HttpDataSource.Factory.
package datasource;

import upstream.HttpSource;

public interface DataSourceFactory {
    HttpSource createDataSource();
}
