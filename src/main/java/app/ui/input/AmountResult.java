package app.ui.input;

/**
 * Validation state of an input field: Valid (valid or not yet validated), Invalid (with the
 * failure reason) or Empty.
 */
public abstract class AmountResult {
}
