/*
 * Casts the argument to String and succeeds when it matches PatternValidation.phoneFormatPattern;
 * otherwise it fails with InvalidPhoneFormatFailure.
 */
package app.validation;

public final class PhoneFormatValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.matches(str, PatternValidation.phoneFormatPattern) ? SuccessResult.instance : new FailureResult(InvalidPhoneFormatFailure.instance);
    }
}
