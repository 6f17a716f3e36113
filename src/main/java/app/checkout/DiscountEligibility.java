/*
 * Decides discount eligibility for a payment channel. The result is true only when the flag is on,
 * the channel has a payment method type, that type's seamless form is one of three singleton
 * options, and the type allows credential editing.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.model.Chipper;
import app.model.KudaBankOption;
import app.model.PaymentChannel;
import app.model.PaymentMethodType;
import app.model.PhoneOption;
import payment.SeamlessPaymentFormType;

public final class DiscountEligibility {
    public static boolean isDiscountApplicable(PaymentChannel paymentChannel, boolean enabled) {
        boolean applicable = false;
        if (enabled) {
            PaymentMethodType paymentMethodType = paymentChannel.paymentMethodType;
            SeamlessPaymentFormType seamlessFormType = paymentMethodType != null ? paymentMethodType.seamlessPaymentFormType : null;
            boolean seamlessForm = AbstractUntypedDecoder.objectsEqual(seamlessFormType, Chipper.INSTANCE) || AbstractUntypedDecoder.objectsEqual(seamlessFormType, KudaBankOption.INSTANCE) || AbstractUntypedDecoder.objectsEqual(seamlessFormType, PhoneOption.INSTANCE);
            // A missing payment method type counts as not editable. For example, with the flag on
            // and a Chipper form but canEditCredential false, the result is still false.
            boolean cdpEligible = paymentMethodType != null ? paymentMethodType.canEditCredential : false;
            if (seamlessForm && cdpEligible) {
                applicable = true;
            }
        }
        return applicable;
    }
}
