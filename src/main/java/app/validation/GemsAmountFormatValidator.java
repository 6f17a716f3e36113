/*
 * Casts the argument to String and succeeds when it matches
 * PatternValidation.lowercaseLetterPattern; otherwise it returns a failure carrying
 * DoesNotContainLowercaseLetter.instance.
 */
package app.validation;

public final class GemsAmountFormatValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.matches(str, PatternValidation.lowercaseLetterPattern) ? SuccessResult.instance : new FailureResult(DoesNotContainLowercaseLetter.instance);
    }
}
