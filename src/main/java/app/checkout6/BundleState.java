/*
 * Empty marker interface; it declares no methods or constants of its own.
 */
package app.checkout6;

public interface BundleState {
}
