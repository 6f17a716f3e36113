/*
 * Accepts a voucher PIN only when it is non-blank, entirely digits and exactly sixteen characters
 * long. Null or blank input is checked first and gives BlankField. Anything else that fails, such
 * as fifteen digits or a letter among sixteen characters, gives InvalidVoucherPinFormatFailure.
 */
package app.validation;

import text.StringInspection;
import app.checkout9.ComponentsKt;

public final class VoucherPinValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        boolean blank = true;
        if (!(str == null || StringInspection.isBlank(str))) {
            blank = false;
        }
        if (blank) {
            return new FailureResult(BlankField.instance);
        }
        if (!ComponentsKt.isAllDigits(str) || str.length() != 16) {
            return new FailureResult(InvalidVoucherPinFormatFailure.instance);
        }
        return SuccessResult.instance;
    }
}
