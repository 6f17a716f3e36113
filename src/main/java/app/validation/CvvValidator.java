package app.validation;

import text.StringInspection;
import app.checkout9.ComponentsKt;

public final class CvvValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        boolean blank = true;
        if (!(str == null || StringInspection.isBlank(str))) {
            blank = false;
        }
        // Length is bounded from both sides: any non-blank, all-digit string of three or four
        // characters passes.
        return blank ? new FailureResult(BlankField.instance) : ((!ComponentsKt.isAllDigits(str) || str.length() < 3 || str.length() > 4) ? new FailureResult(InvalidCvvFormatFailure.instance) : SuccessResult.instance);
    }
}
