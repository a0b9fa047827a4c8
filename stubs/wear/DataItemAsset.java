// Stand-in for Play services' Wearable DataItemAsset: an asset reference by id.
package wear;

public interface DataItemAsset {
    String getId();
}
