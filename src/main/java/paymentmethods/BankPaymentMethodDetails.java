/*
 * Mutable holder pairing bank account data with mandate info; both fields start null and are set
 * directly.
 */
package paymentmethods;

import app.model.FirebaseAuthUserData;
import app.model.ThirdPartyRegisterMissingUserInfo;

public final class BankPaymentMethodDetails implements BankPaymentDetails {

    public FirebaseAuthUserData bankAccount;

    public ThirdPartyRegisterMissingUserInfo mandate;
}
