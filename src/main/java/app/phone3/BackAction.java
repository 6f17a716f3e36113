/*
 * Stateless singleton PaymentType that RecipientViewModel emits as its view event on load.
 */
package app.phone3;

public final class BackAction extends PaymentType {
    public static final BackAction INSTANCE = new BackAction();
}
