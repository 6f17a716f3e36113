/*
 * Two shared event instances with no fields or equals, so they compare by identity.
 */
package app.payment.card;

public final class CardFormAction extends CardFormEvent {

    /**
     * Event objects for screen navigation
     */
    public static final CardFormAction closeAction = new CardFormAction();
    public static final CardFormAction cancelAction = new CardFormAction();
}
