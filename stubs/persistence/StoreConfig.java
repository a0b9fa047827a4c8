// Stand-in for datatransport EventStoreConfig.
package persistence;

public class StoreConfig {
    public int loadBatchSize;
}
