// Stand-in for Media3's HLS FullSegmentEncryptionKeyCache (an LRU map).
package hls;

import java.util.LinkedHashMap;

public class KeyCache extends LinkedHashMap {
    public KeyCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
