/*
 * AmountResult variant offered as two separate static instances, valid and unvalidated.
 */
package app.ui.input;

public final class Valid extends AmountResult {
    public static final Valid valid = new Valid();
    public static final Valid unvalidated = new Valid();
}
