/*
 * Casts the argument to String and succeeds when it matches PatternValidation.numberPattern;
 * otherwise it fails with DoesNotContainNumberFailure.
 */
package app.validation;

public final class NumericOnlyValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.matches(str, PatternValidation.numberPattern) ? SuccessResult.instance : new FailureResult(DoesNotContainNumberFailure.instance);
    }
}
