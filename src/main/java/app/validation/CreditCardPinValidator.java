/*
 * Accepts a PIN only when it is non-blank, all digits and exactly four characters long. Null or
 * blank input yields BlankField; other failures, such as 123 or 12a4, yield
 * InvalidCreditCardPinFormatFailure.
 */
package app.validation;

import text.StringInspection;
import app.checkout9.ComponentsKt;

public final class CreditCardPinValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        boolean blank = true;
        if (!(str == null || StringInspection.isBlank(str))) {
            blank = false;
        }
        return blank ? new FailureResult(BlankField.instance) : ((!ComponentsKt.isAllDigits(str) || str.length() != 4) ? new FailureResult(InvalidCreditCardPinFormatFailure.instance) : SuccessResult.instance);
    }
}
