package app.checkout6;

import androidx.lifecycle.SavedStateHandle;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * The one-page checkout's multi-input recipient step (RecipientFormController): the recipient and
 * every input by name.
 */
public interface PaymentStepListener {
    void init(CoroutineScope scope, SavedStateHandle savedStateHandle);

    String recipient();

    Map<String, String> recipientInputs();
}
