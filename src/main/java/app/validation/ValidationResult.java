package app.validation;

/** Outcome of a Validator: SuccessResult, or FailureResult with the reason. */
public abstract class ValidationResult {
}
