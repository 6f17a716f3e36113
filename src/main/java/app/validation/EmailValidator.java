/*
 * Validates an email address by handing the string, a not-blank validator and a format validator,
 * in that order, to PatternValidation.validateAll and returning its result. The object form casts
 * to String first.
 */
package app.validation;

import checks.RuntimeChecks;
import collections.DescriptionBase;

public final class EmailValidator implements Validator {
    public final NotBlankValidator notBlankValidator;
    public final EmailFormatValidator emailFormatValidator;

    /**
     * Each dependency passes through RuntimeChecks.checkParameterNotNull before it is assigned to
     * its final field.
     */
    public EmailValidator(NotBlankValidator notBlankValidator, EmailFormatValidator emailFormatValidator) {
        RuntimeChecks.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        RuntimeChecks.checkParameterNotNull(emailFormatValidator, "emailFormatValidator");
        this.notBlankValidator = notBlankValidator;
        this.emailFormatValidator = emailFormatValidator;
    }

    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        return PatternValidation.validateAll(str, DescriptionBase.asList(new Validator[]{this.notBlankValidator, this.emailFormatValidator}));
    }
}
