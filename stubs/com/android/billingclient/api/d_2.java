// Stand-in for Play Billing's BillingClientImpl (compiled name d_2): K() logs a failed call.
package com.android.billingclient.api;

public class d_2 {
    public void K(int code, i_2 result, com.google.android.gms.internal.play_billing.l1_2 reason) {
    }
}
