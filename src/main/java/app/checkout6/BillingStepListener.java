package app.checkout6;

import androidx.lifecycle.SavedStateHandle;
import app.model.CustomerInfo;
import kotlinx.coroutines.CoroutineScope;

/**
 * The one-page checkout's recipient step (RecipientViewModel): the recipient typed or chosen, and
 * the saved account it came from, if any.
 */
public interface BillingStepListener {
    void init(CoroutineScope scope, SavedStateHandle savedStateHandle);

    CustomerInfo selectedAccount();

    String recipientIdentifier();
}
