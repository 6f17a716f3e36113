/*
 * Register event with no data, shared as the single INSTANCE that RegisterViewModel.load sends.
 */
package app.register2;

public final class Back extends RegisterEvent {
    public static final Back INSTANCE = new Back();
}
