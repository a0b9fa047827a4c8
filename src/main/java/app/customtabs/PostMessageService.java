/*
 * Binder interface type whose descriptor is built by turning each '$' into '.'.
 */
package app.customtabs;

import android.os.IInterface;

public interface PostMessageService extends IInterface {
  String SERVICE_DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');
}
