// Stand-in for the Wearable DataMap proto (compiled name d_2): n() parses, m() = its entries. No proto
// decoder is here, so parsing fails.
package com.google.android.gms.internal.wearable;

import java.util.List;

public interface d_2 {
    static d_2 n(byte[] data, p_2 registry) throws C_2 {
        throw new C_2("Wearable data maps are not decoded here");
    }

    List<c_2> m();
}
