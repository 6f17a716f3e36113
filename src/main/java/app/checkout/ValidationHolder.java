/*
 * Keeps a single ValidationRepository in a public final field and refuses a null repository
 * through the shared parameter check in the constructor.
 */
package app.checkout;

import app.payments.ValidationRepository;
import tp.AbstractUntypedDecoder;

public final class ValidationHolder {

    public final ValidationRepository validationRepository;

    public ValidationHolder(ValidationRepository validationRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(validationRepository, "validationRepository");
        this.validationRepository = validationRepository;
    }
}
