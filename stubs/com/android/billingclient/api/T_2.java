// Stand-in for Play Billing's BillingResults (compiled name T_2): k = the timeout result.
package com.android.billingclient.api;

public final class T_2 {
    public static final i_2 k = new i_2();
}
