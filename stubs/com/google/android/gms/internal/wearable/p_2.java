// Stand-in for the Wearable proto extension registry (compiled name p_2); a = the empty one.
package com.google.android.gms.internal.wearable;

public final class p_2 {
    public static final p_2 a = new p_2();
}
