/*
 * Wraps one ValidationRepository in a public final field, assigned once after the constructor
 * argument passes a not-null check.
 */
package app.checkout;

import app.payments.ValidationRepository;
import tp.AbstractUntypedDecoder;

public final class ValidationRepositoryHolder {
    public final ValidationRepository validationRepository;

    public ValidationRepositoryHolder(ValidationRepository validationRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(validationRepository, "validationRepository");
        this.validationRepository = validationRepository;
    }
}
