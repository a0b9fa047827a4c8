// Stand-in for the Wearable proto InvalidProtocolBufferException (compiled name C_2).
package com.google.android.gms.internal.wearable;

public class C_2 extends Exception {
    public C_2(String message) {
        super(message);
    }
}
