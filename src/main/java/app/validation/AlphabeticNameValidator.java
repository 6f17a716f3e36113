/*
 * Validates a name by passing the string and two validators, a not-blank check followed by an
 * alphabetic-characters check, to PatternValidation.validateAll. The object form casts its
 * argument to String first, so a non-String argument throws ClassCastException.
 */
package app.validation;

import checks.RuntimeChecks;
import collections.DescriptionBase;

public final class AlphabeticNameValidator implements Validator {
    public final NotBlankValidator notBlankValidator;
    public final OnlyAlphabeticCharactersValidator onlyAlphabeticCharactersValidator;

    /**
     * Each dependency goes through RuntimeChecks.checkParameterNotNull before it is stored in its
     * final field.
     */
    public AlphabeticNameValidator(NotBlankValidator notBlankValidator, OnlyAlphabeticCharactersValidator onlyAlphabeticCharactersValidator) {
        RuntimeChecks.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        RuntimeChecks.checkParameterNotNull(onlyAlphabeticCharactersValidator, "onlyAlphabeticCharactersValidator");
        this.notBlankValidator = notBlankValidator;
        this.onlyAlphabeticCharactersValidator = onlyAlphabeticCharactersValidator;
    }

    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.validateAll(str, DescriptionBase.asList(new Validator[]{this.notBlankValidator, this.onlyAlphabeticCharactersValidator}));
    }
}
