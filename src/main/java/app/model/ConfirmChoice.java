/*
 * Two distinct shared PurchaseEvent instances; the class does not override equals, so they compare
 * by identity.
 */
package app.model;

public final class ConfirmChoice extends PurchaseEvent {
    public static final ConfirmChoice CONFIRM = new ConfirmChoice();
    public static final ConfirmChoice CANCEL = new ConfirmChoice();
}
