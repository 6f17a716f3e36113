package payment;

/**
 * The form a seamless payment method asks for (card, phone, Kuda Bank, Capitec Pay, Chipper,
 * 1ForYou voucher, or none).
 */
public abstract class SeamlessPaymentFormType {
}
