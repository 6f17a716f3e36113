/*
 * Fails with BlankField when the string is null or StringInspection.isBlank reports it blank, and
 * succeeds otherwise. The expression blank ^ true is the negation of blank.
 */
package app.validation;

import text.StringInspection;

public final class NotBlankValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        boolean blank = str == null || StringInspection.isBlank(str);
        return blank ^ true ? SuccessResult.instance : new FailureResult(BlankField.instance);
    }
}
