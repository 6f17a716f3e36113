/*
 * Casts the argument to String and succeeds when it matches PatternValidation.emailPattern;
 * otherwise it fails with InvalidEmailFormatFailure.
 */
package app.validation;

public final class EmailFormatValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return PatternValidation.matches((String) obj, PatternValidation.emailPattern) ? SuccessResult.instance : new FailureResult(InvalidEmailFormatFailure.instance);
    }
}
