/*
 * Value holder for one URL string. Equality goes through objectsEqual on the strings, and the hash
 * is the string's hash.
 */
package app.paymentwebview;

import tp.AbstractUntypedDecoder;

/**
 * PaymentContent.Url, holding the URL to open.
 */
public final class UrlContent extends PaymentContent {

    public final String url;

    public UrlContent(String url) {
        // url is stored without a parameter check.
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlContent)) return false;
        UrlContent rhs = (UrlContent) other;
        if (!AbstractUntypedDecoder.objectsEqual(url, rhs.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null url makes this call throw NullPointerException.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "Url(url=" + url + ")";
    }
}
