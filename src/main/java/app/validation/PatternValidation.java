package app.validation;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The patterns the validators check input against, and the helpers they share. The
 * "contains ..." patterns are written to match the whole input.
 */
public final class PatternValidation {
    private PatternValidation() {}

    public static final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    public static final Pattern lowercaseLetterPattern = Pattern.compile(".*\\p{Ll}.*", Pattern.DOTALL);
    public static final Pattern uppercaseLetterPattern = Pattern.compile(".*\\p{Lu}.*", Pattern.DOTALL);
    public static final Pattern numberPattern = Pattern.compile(".*[0-9].*", Pattern.DOTALL);
    public static final Pattern specialCharacterPattern = Pattern.compile(".*[^\\p{L}0-9\\s].*", Pattern.DOTALL);
    /** Letters, with spaces between words. */
    public static final Pattern onlyAlphabeticPattern = Pattern.compile("\\p{L}+( \\p{L}+)*");
    /** Digits, optionally after a leading +. */
    public static final Pattern phoneFormatPattern = Pattern.compile("\\+?[0-9]+");
    /** Exactly 13 digits (LengthErrorFailure's required length). */
    public static final Pattern phoneLengthPattern = Pattern.compile("[0-9]{13}");

    /** True when the whole input matches; null input never matches. */
    public static boolean matches(String input, Pattern pattern) {
        return input != null && pattern.matcher(input).matches();
    }

    /** Runs the validators in order and returns the first failure, or success when all pass. */
    public static ValidationResult validateAll(String input, List<? extends Validator> validators) {
        for (Validator validator : validators) {
            ValidationResult result = validator.validate(input);
            if (result instanceof FailureResult) {
                return result;
            }
        }
        return SuccessResult.instance;
    }
}
