/*
 * View model holding a required recipient menu item; loading it emits the CloseMenuItem singleton
 * as a view event, and it reports null instead of a ScreenName.
 */
package app.dialog;

import app.analytics.event.ScreenName;

import app.checkout4.RecipientMenuItem;

import app.ui.state.BaseViewModel;

import tp.AbstractUntypedDecoder;

public final class MenuViewModel extends BaseViewModel {
    public final RecipientMenuItem menuItem;

    public MenuViewModel(RecipientMenuItem recipientMenuItem) {
        // menuItem is checked non-null before it is stored.
        AbstractUntypedDecoder.checkParameterNotNull(recipientMenuItem, "menuItem");
        this.menuItem = recipientMenuItem;
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return null;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        this.sendViewEvent(CloseMenuItem.INSTANCE);
    }
}
