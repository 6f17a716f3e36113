/*
 * Pairs an optional WebResourceRequest with a required WebResourceError. WebViewNavigationClient
 * adds one of these to the state's error list for each non-null error the WebView reports.
 * Equality and hash cover both fields.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import tp.AbstractUntypedDecoder;

public final class LoadError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public LoadError(WebResourceRequest request, WebResourceError error) {
        // request may be null, and only error is checked.
        AbstractUntypedDecoder.checkParameterNotNull(error, "error");
        this.request = request;
        this.error = error;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebViewError(request=");
        sb.append(this.request);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // The hash is request's hash times 31 plus error's hash, with 0 for a null request; for
        // example, a null request gives just error.hashCode().
        return this.error.hashCode() + ((webResourceRequest == null ? 0 : webResourceRequest.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadError)) {
            return false;
        }
        LoadError loadError = (LoadError) obj;
        // Null requests on both sides compare equal, as objectsEqual is used.
        if (!AbstractUntypedDecoder.objectsEqual(this.request, loadError.request)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.error, loadError.error);
    }
}
