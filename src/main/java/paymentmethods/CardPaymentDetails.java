/*
 * Mutable holder for card details, which stay null until the field is assigned.
 */
package paymentmethods;

import app.model.RegisterUserInfo;

public final class CardPaymentDetails implements PaymentMethodDetails {

    public RegisterUserInfo cardDetails;
}
