/*
 * The base for validation states. RequiredState and ValidState extend it and report their own
 * updatedAfterSignInViewVisible flag.
 */
package app.payment3;

public abstract class ValidationState {
	public abstract boolean isUpdatedAfterSignInViewVisible();
}
