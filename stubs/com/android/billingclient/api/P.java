// Stand-in for Play Billing's BillingClientImpl calls (compiled name P). There is no billing service
// here: the calls do nothing, so nothing is ever bought.
package com.android.billingclient.api;

public class P {
    public static void W(P client, t_2 request, io.flutter.plugins.inapppurchase.e_2 listener) {
    }

    public static void V(P client, logging.Logger request, io.flutter.plugins.inapppurchase.f_2 listener) {
    }

    public static void U(P client, logging.Logger request, io.flutter.plugins.inapppurchase.f_2 listener) {
    }
}
