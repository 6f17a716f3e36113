/*
 * Event that carries one URL, with equality and hashing over that URL alone.
 */
package app.cyvoza;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.Intrinsics;

public final class WebView2 extends CyvoZaEvent {
    public final String url;

    public WebView2(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebView2)) {
            return false;
        }
        WebView2 webView = (WebView2) other;
        if (!Intrinsics.areEqual(this.url, webView.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the url, the same field equals compares.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads WebView, not the class name WebView2.
        return w0_2.j(new StringBuilder("WebView(url="), this.url, ")");
    }
}
