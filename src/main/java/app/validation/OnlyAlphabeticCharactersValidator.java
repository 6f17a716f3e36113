/*
 * Casts the argument to String and succeeds only on a match with
 * PatternValidation.onlyAlphabeticPattern; otherwise it returns
 * FailsReqOnlyAlphabeticCharactersFailure.
 */
package app.validation;

public final class OnlyAlphabeticCharactersValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return PatternValidation.matches((String) obj, PatternValidation.onlyAlphabeticPattern) ? SuccessResult.instance : new FailureResult(FailsReqOnlyAlphabeticCharactersFailure.instance);
    }
}
