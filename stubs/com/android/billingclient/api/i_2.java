// Stand-in for Play Billing's BillingResult (compiled name i_2).
package com.android.billingclient.api;

public class i_2 {
}
