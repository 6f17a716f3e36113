package app.payment3;

/** What a saved payment credential shows of itself (card's last digits, account, e-mail, ...); PaymentMethodMapper builds it. */
public interface ExtraInfo {
}
