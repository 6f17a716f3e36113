/*
 * Value holder for one HTML string. Two instances are equal when objectsEqual matches their
 * strings, and the hash is the string's hash.
 */
package app.paymentwebview;

import tp.AbstractUntypedDecoder;

/**
 * PaymentContent.Html, holding the HTML to show.
 */
public final class HtmlContent extends PaymentContent {

    public final String html;

    public HtmlContent(String html) {
        // html is stored without a parameter check.
        this.html = html;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HtmlContent)) return false;
        HtmlContent rhs = (HtmlContent) other;
        if (!AbstractUntypedDecoder.objectsEqual(html, rhs.html)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null html makes this call throw NullPointerException.
        return html.hashCode();
    }

    @Override
    public String toString() {
        return "Html(html=" + html + ")";
    }
}
