/*
 * Links an ActionMenuItemView's touch forwarding to its overflow popup. getPopup follows the
 * view's popup callback to the presenter's action-button popup helper. onForwardingStarted invokes
 * the menu item and reports that forwarding started only if that popup is then showing.
 */
package menu;

import androidx.appcompat.view.menu.ActionMenuItemView;

import widget.ActionMenuBuilder;
import widget.ButtonText;

public final class MenuItemForwardingListener extends ButtonText {

    public final ActionMenuItemView itemView;

    public MenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final VerifyEmailCoroutine getPopup() {

        ChannelDto dto = this.itemView
                .mPopupCallback;

        AbstractMenuPopup popup = null;

        if (dto != null) {
            // The cast requires the callback to be an ActionMenuBuilder. Any other non-null type
            // throws ClassCastException.
            ActionMenuBuilder callback = (ActionMenuBuilder) dto;

            MenuPopupHelper popupHelper = callback.presenter.actionButtonPopup;

            if (popupHelper != null)
                popup = popupHelper.getPopup();
        }
        // Returns null when the callback or the helper is missing. Otherwise the helper's getPopup
        // returns its cached popup or builds one.
        return popup;
    }

    @Override
    public final boolean onForwardingStarted() {

        PromoBadge invoker = this.itemView
                .mItemInvoker;

        boolean flag = false;

        // The check short-circuits. With no invoker, or when invokeItem returns false, the popup
        // is never looked up and the result is false.
        if (invoker != null && invoker.invokeItem(this.itemView.mItemData)) {

            VerifyEmailCoroutine popup = getPopup();

            if (popup != null && popup.isShowing()) {
                flag = true;
            }
        }

        return flag;
    }
}
