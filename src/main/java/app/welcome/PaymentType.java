package app.welcome;

/** The actions of the welcome screen (back, close, continue as guest, log in, register). */
public abstract class PaymentType {
}
