/*
 * Filters WebView navigations. Each requested URL goes first to the optional interceptor callback,
 * and a true answer stops the load. Otherwise, mailto links are kept out of the WebView and their
 * address, if not blank, is passed to the mail handler. Every other request falls through to the
 * base client's decision.
 */
package app.payment.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.webview.WebViewNavigationClient;
import kotlin.jvm.functions.Function1;
import collections.ListOps;
import intercept.UrlInterceptCallback;
import mail.MailtoCallback;
import tp.AbstractUntypedDecoder;
import text.StringOps;

public final class InterceptingWebViewClient extends WebViewNavigationClient {
    public final Function1 mailtoHandler;
    public final Function1 urlInterceptor;

    public InterceptingWebViewClient(UrlInterceptCallback urlInterceptor, MailtoCallback mailtoHandler) {
        this.urlInterceptor = urlInterceptor;
        this.mailtoHandler = mailtoHandler;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Boolean intercepted;
        Uri uri;
        boolean hasAddress;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        // Requests without a URL, including a null request, are left to the base class.
        if (uri == null) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        Function1 actionCallback = this.urlInterceptor;
        if (actionCallback != null) {
            String url = uri.toString();
            AbstractUntypedDecoder.requireNonNullWithMessage(url, "toString(...)");
            intercepted = (Boolean) actionCallback.invoke(url);
        } else {
            intercepted = null;
        }
        // Only an explicit TRUE consumes the request; a false answer, or the null result when no
        // interceptor is set, lets handling continue.
        if (AbstractUntypedDecoder.objectsEqual(intercepted, Boolean.TRUE)) {
            return true;
        }
        String scheme = uri.getScheme();
        if (scheme == null || scheme.hashCode() != -1081572750 || !scheme.equals("mailto")) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // mailto links are consumed; the address before any query part goes to the mail handler
        String schemeSpecificPart = uri.getSchemeSpecificPart();
        AbstractUntypedDecoder.checkNotNullNoMessage(schemeSpecificPart);
        // Splitting on ? and taking the first piece drops any query, so a scheme-specific part
        // such as name?subject=Hi hands name to the mail handler.
        String address = (String) ListOps.firstOrNull(StringOps.split(schemeSpecificPart, new String[]{"?"}, 0, 6));
        if (address == null || StringOps.isBlank(address)) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        if (!hasAddress) {
            address = null;
        }
        if (address != null) {
            this.mailtoHandler.invoke(address);
        }
        // Returns true even for a blank address, so an empty mailto link is swallowed without
        // calling the handler.
        return true;
    }
}
