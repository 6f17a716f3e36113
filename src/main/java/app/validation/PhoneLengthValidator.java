/*
 * Succeeds when the string matches PatternValidation.phoneLengthPattern. Otherwise it fails with a
 * new LengthErrorFailure, which still equals every other failure of that type.
 */
package app.validation;

public final class PhoneLengthValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.matches(str, PatternValidation.phoneLengthPattern) ? SuccessResult.instance : new FailureResult(new LengthErrorFailure());
    }
}
