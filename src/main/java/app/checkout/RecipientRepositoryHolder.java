/*
 * Wraps one LocalSource, stored as recipientRepository after a not-null check; the class adds no
 * other behavior.
 */
package app.checkout;

import app.payments.LocalSource;
import tp.AbstractUntypedDecoder;

public final class RecipientRepositoryHolder {
    public final LocalSource recipientRepository;

    public RecipientRepositoryHolder(LocalSource recipientRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(recipientRepository, "recipientRepository");
        this.recipientRepository = recipientRepository;
    }
}
