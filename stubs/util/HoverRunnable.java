// Stand-in for AppCompat's CascadingMenuPopup delayed hover action.
package util;

public final class HoverRunnable implements Runnable {
    public HoverRunnable(Object owner, menu.PopupInfo next, menu.MenuItemModel item, menu.MenuModel menu) {
    }

    @Override
    public void run() {
    }
}
