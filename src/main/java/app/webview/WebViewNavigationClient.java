/*
 * WebViewClient that records the page lifecycle in WebViewState and back/forward availability in
 * WebNavigator. onPageStarted resets the per-page state, onReceivedError appends errors,
 * onPageFinished marks loading done, and doUpdateVisitedHistory refreshes the navigation flags.
 * Both fields must be assigned before callbacks arrive, or the callbacks throw
 * uninitialized-property errors. The class can be subclassed, but its callbacks are final.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tp.AbstractUntypedDecoder;

public class WebViewNavigationClient extends WebViewClient {
    public WebViewState state;
    public WebNavigator navigator;

    /**
     * Used by the page callbacks to read state, throwing instead of returning null.
     */
    public final WebViewState getState() {
        WebViewState webViewState = this.state;
        if (webViewState == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        return webViewState;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.doUpdateVisitedHistory(view, url, isReload);
        WebNavigator currentNavigator = navigator;
        if (currentNavigator == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        currentNavigator.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
        WebNavigator currentNavigator2 = navigator;
        if (currentNavigator2 == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        currentNavigator2.canGoForward.setValue(Boolean.valueOf(view.canGoForward()));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onPageFinished(view, url);
        // From here on WebViewChromeClient skips progress updates, until the next onPageStarted
        // sets a LoadProgress again.
        getState().loadState.setValue(LoadFinished.INSTANCE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onPageStarted(view, url, favicon);
        // Resets the per-page data, so the error list starts empty and title and icon start as
        // null for each page before url is set.
        getState().loadState.setValue(new LoadProgress(0.0f));
        getState().errors.clear();
        getState().title.setValue(null);
        getState().icon.setValue(null);
        getState().url.setValue(url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onReceivedError(view, request, error);
        // Null errors are skipped, because LoadError requires a non-null error.
        if (error != null) {
            getState().errors.add(new LoadError(request, error));
        }
    }
}
