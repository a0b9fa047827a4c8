// Stand-in for a Wearable proto default (compiled name i_2).
package com.google.android.gms.internal.wearable;

public final class i_2 {
    public static final int a = 0;
}
