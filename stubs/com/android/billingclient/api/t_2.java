// Stand-in for a Play Billing request (compiled name t_2).
package com.android.billingclient.api;

public class t_2 {
}
