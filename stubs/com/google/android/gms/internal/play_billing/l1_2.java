// Stand-in for Play Billing's failure reason (compiled name l1_2).
package com.google.android.gms.internal.play_billing;

public enum l1_2 {
    EXECUTE_ASYNC_TIMEOUT
}
