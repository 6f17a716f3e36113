/*
 * Holds one LocalSource under the field name recipientRepository, checked with
 * checkParameterNotNull before the constructor stores it.
 */
package app.checkout;

import app.payments.LocalSource;
import tp.AbstractUntypedDecoder;

public final class RecipientRepositoryHolder2 {
    public final LocalSource recipientRepository;

    public RecipientRepositoryHolder2(LocalSource recipientRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(recipientRepository, "recipientRepository");
        this.recipientRepository = recipientRepository;
    }
}
