// Stand-in for AppCompat's MenuItemHoverListener (compiled name i0_2).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface i0_2 {
    void a(menu.MenuModel menu, MenuItem item);

    void l(menu.MenuModel menu, menu.MenuItemModel item);
}
