package app.validation;

/**
 * The length check of the validators module (app/di/data/DataModule.kt): input of exactly the
 * required length of LengthErrorFailure (13 characters) passes; any other input, null included,
 * fails with LengthErrorFailure.
 */
public final class LengthValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return (str != null && str.length() == 13) ? SuccessResult.instance : new FailureResult(new LengthErrorFailure());
    }
}
