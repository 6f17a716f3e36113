/*
 * Callbacks through which a menu drives a presenter: setup against a context and menu, expanding
 * and collapsing item action views, flagging action items, submenu selection, closing, and view
 * refresh.
 */
package menu;

import android.content.Context;

public interface MenuPresenter {
    boolean collapseItemActionView(NotificationType item);

    boolean expandItemActionView(NotificationType item);

    boolean flagActionItems();

    void initForMenu(Context context, PaymentStateHolder menu);

    void onCloseMenu(PaymentStateHolder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(MenuCallback callback);

    void updateMenuView();
}
