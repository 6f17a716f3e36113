/*
 * Holds a LocalSource and creates recipients from input data through it, passing the caller's
 * continuation straight through.
 */
package app.checkout;

import app.payments.LocalSource;
import recipient.input.InputData;
import app.repository.RecipientRepository;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;

public final class RecipientHolder {

    public final LocalSource recipientRepository;

    public RecipientHolder(LocalSource recipientRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(recipientRepository, "recipientRepository");
        this.recipientRepository = recipientRepository;
    }

    public final Object fetchRecipient(InputData inputData, Continuation continuation) {
        // The stored source must also be a RecipientRepository; any other LocalSource makes this
        // cast throw ClassCastException.
        return ((RecipientRepository) this.recipientRepository).createRecipient(inputData, continuation);
    }
}
