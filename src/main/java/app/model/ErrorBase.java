package app.model;

/**
 * Kind of update required by the app-version check: Force or Optional.
 */
public abstract class ErrorBase {
}
