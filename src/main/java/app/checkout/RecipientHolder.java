package app.checkout;

import app.payments.RecipientSource;
import recipient.input.InputData;
import app.repository.RecipientRepository;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;

public final class RecipientHolder {

    public final RecipientSource recipientRepository;

    /**
     * A null repository is rejected at construction.
     */
    public RecipientHolder(RecipientSource recipientRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(recipientRepository, "recipientRepository");
        this.recipientRepository = recipientRepository;
    }

    public final Object fetchRecipient(InputData inputData, Continuation continuation) {
        // The repository must be a RecipientRepository, or the cast throws.
        return ((RecipientRepository) this.recipientRepository).repositoryName(inputData, continuation);
    }
}
