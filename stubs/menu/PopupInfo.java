// Stand-in for AppCompat's CascadingMenuInfo: its menu.
package menu;

public class PopupInfo {
    public MenuModel menu;
}
