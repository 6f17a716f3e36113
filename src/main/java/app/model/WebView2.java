/*
 * PaymentResult holding a url that must be present and an optional transaction reference; both
 * take part in equality, hashing and the string form.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

public final class WebView2 extends PaymentResult {
    public final String url;
    public final String transactionReference;

    public WebView2(String url, String transactionReference) {
        super();
        // Only url goes through checkParameterNotNull; transactionReference may be null.
        checkParameterNotNull(url, "url");
        this.url = url;
        this.transactionReference = transactionReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebView2)) return false;
        WebView2 webView = (WebView2) other;
        if (!objectsEqual(this.url, webView.url)) return false;
        if (!objectsEqual(this.transactionReference, webView.transactionReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * urlHash + referenceHash, with 0 for a missing reference, so a result
        // without a reference hashes to 31 times the url's hash.
        int result = this.url.hashCode();
        result = 31 * result + (this.transactionReference != null ? this.transactionReference.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebView(url=" + this.url + ", transactionReference=" + this.transactionReference + ")";
    }
}
