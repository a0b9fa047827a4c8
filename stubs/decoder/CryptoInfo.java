// Stand-in for Media3's CryptoInfo: the platform crypto info.
package decoder;

import android.media.MediaCodec;

public class CryptoInfo {
    public final MediaCodec.CryptoInfo platformCryptoInfo = new MediaCodec.CryptoInfo();
}
