package app.validation;

/**
 * The check that a new value differs from the current one (the edit-email and edit-phone view
 * models make it inline, failing with ValuesEqualFailure); they only hold this validator.
 */
public final class ValuesNotEqualValidator {
}
