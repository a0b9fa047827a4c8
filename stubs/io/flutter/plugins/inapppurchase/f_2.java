// Stand-in for in_app_purchase's billing listener (compiled name f_2).
package io.flutter.plugins.inapppurchase;

public interface f_2 {
    void f(com.android.billingclient.api.i_2 result, String tag);
}
