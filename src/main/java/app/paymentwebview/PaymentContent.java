package app.paymentwebview;

/** The common type of HtmlContent, UrlContent. */
public abstract class PaymentContent {
}
