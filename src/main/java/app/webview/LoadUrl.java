/*
 * LoadRequest variant holding a URL and a map of extra HTTP headers, both required non-null.
 * WebViewLoadCollector passes both to WebView.loadUrl. Equality and hash cover both fields.
 */
package app.webview;

import java.util.Map;

import tp.AbstractUntypedDecoder;

public final class LoadUrl extends LoadRequest {
    public final String url;
    public final Map<String, String> additionalHttpHeaders;

    public LoadUrl(String url, Map<String, String> additionalHttpHeaders) {
        AbstractUntypedDecoder.checkParameterNotNull(url, "url");
        AbstractUntypedDecoder.checkParameterNotNull(additionalHttpHeaders, "additionalHttpHeaders");
        this.url = url;
        this.additionalHttpHeaders = additionalHttpHeaders;
    }

    @Override
    public final String toString() {
        return "Url(url=" + this.url + ", additionalHttpHeaders=" + this.additionalHttpHeaders + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is url.hashCode() * 31 plus the map's hash, and Map.hashCode sums entry hashes,
        // so header insertion order does not change it.
        return this.additionalHttpHeaders.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadUrl)) {
            return false;
        }
        LoadUrl loadUrl = (LoadUrl) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.url, loadUrl.url)) {
            return false;
        }
        // Map equality compares mappings, so two maps with the same headers in any order are
        // equal.
        return AbstractUntypedDecoder.objectsEqual(this.additionalHttpHeaders, loadUrl.additionalHttpHeaders);
    }
}
