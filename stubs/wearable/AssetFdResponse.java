// Stand-in for the Play services Wearable DataClient.GetFdForAssetResponse.
package wearable;

public class AssetFdResponse {
    public AssetFdHolder holder;

    public void release() {
        holder.released = true;
    }
}
