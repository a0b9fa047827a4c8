// Stand-in for AppCompat's MenuItemImpl.
package menu;

public class MenuItemModel {
}
