/*
 * PaymentResult holding an HTML string and a transaction reference, compared and hashed on both.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class WebView3ds extends PaymentResult {
    public final String html;
    public final String transactionReference;

    public WebView3ds(String html, String transactionReference) {
        this.html = html;
        this.transactionReference = transactionReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebView3ds)) return false;
        WebView3ds webView = (WebView3ds) other;
        if (!objectsEqual(this.html, webView.html)) return false;
        if (!objectsEqual(this.transactionReference, webView.transactionReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // String.hashCode scans the whole text on first use and then caches it, so hashing a large
        // HTML page costs time proportional to its length once per string.
        int result = this.html.hashCode();
        result = 31 * result + this.transactionReference.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed form includes the whole HTML text.
        return "WebView3ds(html=" + this.html + ", transactionReference=" + this.transactionReference + ")";
    }
}
