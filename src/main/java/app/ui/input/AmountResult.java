package app.ui.input;

/**
 * Validation state of an input field: Valid (not yet validated, or a check still running), Invalid
 * (with the failure reason) or Empty (the checks passed).
 */
public abstract class AmountResult {
}
