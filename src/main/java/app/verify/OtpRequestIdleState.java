/*
 * Stateless FormState singleton that GemsTransferEnterOtpViewModel uses as the starting value of
 * otpState.
 */
package app.verify;

public final class OtpRequestIdleState extends FormState {
    public static final OtpRequestIdleState INSTANCE = new OtpRequestIdleState();
}
