/*
 * Stateless AmountResult variant, shared through one static instance.
 */
package app.ui.input;

public final class Empty extends AmountResult {
    public static final Empty instance = new Empty();
}
