/*
 * Holds a LocalSource, in a field named recipientRepository, after a null check on the constructor
 * argument by name.
 */
package app.checkout;

import app.payments.LocalSource;
import tp.AbstractUntypedDecoder;

public final class RecipientDependencies {
    public final LocalSource recipientRepository;

    public RecipientDependencies(LocalSource recipientRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(recipientRepository, "recipientRepository");
        this.recipientRepository = recipientRepository;
    }
}
