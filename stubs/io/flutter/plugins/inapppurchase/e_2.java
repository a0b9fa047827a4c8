// Stand-in for in_app_purchase's second billing listener (compiled name e_2).
package io.flutter.plugins.inapppurchase;

public interface e_2 {
}
