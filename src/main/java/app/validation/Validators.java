/*
 * Groups the two amount validators so they can be injected together, and rejects either one if it
 * is null.
 */
package app.validation;

import tp.AbstractUntypedDecoder;

public final class Validators {
    public final AmountRangeValidator amountRangeValidator;
    /**
     * Filled from the constructor's first argument, which has type AmountScaleValidator; the
     * null-check message uses this field's name.
     */
    public final AmountScaleValidator onlyNumbersValidator;

    public Validators(AmountScaleValidator amountScaleValidator, AmountRangeValidator amountRangeValidator) {
        AbstractUntypedDecoder.checkParameterNotNull(amountScaleValidator, "onlyNumbersValidator");
        AbstractUntypedDecoder.checkParameterNotNull(amountRangeValidator, "amountRangeValidator");
        this.onlyNumbersValidator = amountScaleValidator;
        this.amountRangeValidator = amountRangeValidator;
    }
}
