/*
 * Requires at least eight characters, counted as String.length UTF-16 units. Null input, or
 * shorter input such as a seven-character string, fails with
 * LengthSmallerThanEightCharactersFailure.
 */
package app.validation;

public final class PasswordLengthValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return (str == null || str.length() < 8) ? new FailureResult(LengthSmallerThanEightCharactersFailure.instance) : SuccessResult.instance;
    }
}
