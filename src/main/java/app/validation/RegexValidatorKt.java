/*
 * Compiles the second argument as a regex on each call and matches the first argument against it.
 * On a mismatch it returns RegexValidationFailure with the third argument as the message.
 */
package app.validation;

import checks.RuntimeChecks;
import java.util.regex.Pattern;

public final class RegexValidatorKt {
    public static ValidationResult validateRegex(String str, String str2, String str3) {
        // A null pattern always gives success. A null input with a pattern fails, and matches
        // needs the whole string, so [0-9]+ rejects 12a.
        if (str2 != null) {
            Pattern compile = Pattern.compile(str2);
            RuntimeChecks.checkExpressionNotNull(compile, "compile(...)");
            if (!(str != null && compile.matcher(str).matches())) {
                return new FailureResult(new RegexValidationFailure(str3));
            }
        }
        return SuccessResult.instance;
    }
}
