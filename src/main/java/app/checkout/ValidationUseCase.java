/*
 * Stores a ValidationRepository in a public final field after checkParameterNotNull rejects a null
 * argument; no other behaviour is defined here.
 */
package app.checkout;

import app.payments.ValidationRepository;
import tp.AbstractUntypedDecoder;

public final class ValidationUseCase {
    public final ValidationRepository validationRepository;

    public ValidationUseCase(ValidationRepository validationRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(validationRepository, "validationRepository");
        this.validationRepository = validationRepository;
    }
}
