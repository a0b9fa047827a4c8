// Stand-in for one entry of a Wearable DataMap proto (compiled name c_2): m() = key, n() = value.
package com.google.android.gms.internal.wearable;

public interface c_2 {
    String m();

    Object n();
}
