package app.recipient3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;
import tp.AbstractUntypedDecoder;

/**
 * Navigator for the recipient list.
 *
 * @param navControllerWithCloseAction the nav controller with the close action
 * @param onRecipientSelected called when a recipient is selected
 * @param onCloseAfterAllRecipientsRemoved called to close after all recipients have been removed
 */
public final class RecipientNavigator extends ViewModelBase {

    public final Function1 onRecipientSelected;
    public final Function0 onCloseAfterAllRecipientsRemoved;

    public RecipientNavigator(
            NavControllerWithCloseAction navControllerWithCloseAction,
            Function1 onRecipientSelected,
            Function0 onCloseAfterAllRecipientsRemoved) {
        // Java requires the superclass call first, so the controller reaches ViewModelBase before
        // the null checks below run.
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        // All three arguments must be non-null. The two callbacks are kept as public fields for
        // callers to invoke.
        AbstractUntypedDecoder.checkNotNullParameter(onRecipientSelected, "onRecipientSelected");
        AbstractUntypedDecoder.checkNotNullParameter(onCloseAfterAllRecipientsRemoved, "onCloseAfterAllRecipientsRemoved");
        this.onRecipientSelected = onRecipientSelected;
        this.onCloseAfterAllRecipientsRemoved = onCloseAfterAllRecipientsRemoved;
    }
}
