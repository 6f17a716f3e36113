/*
 * FlowCollector that carries flow values to one WebView, its index choosing how each value is
 * read. Index 0 takes LoadRequest values and starts the matching load. Any other index takes a
 * Boolean and moves back or forward in history. emit never suspends and always returns Unit.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;


public final class WebViewLoadCollector implements FlowCollector {
    public final int index;
    public final WebView $webView;

    public WebViewLoadCollector(WebView webView, int index) {
        this.index = index;
        this.$webView = webView;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // one collector class serves several flows, picked by index
        switch (this.index) {
            case 0:
                {
                    // Each request kind maps to at most one WebView call; LoadEmpty and any other
                    // subtype leave the WebView untouched.
                    LoadRequest request = (LoadRequest) value;
                    if (request instanceof LoadUrl) {
                        LoadUrl loadUrl = (LoadUrl) request;
                        this.$webView.loadUrl(loadUrl.url, loadUrl.additionalHttpHeaders);
                    } else if (request instanceof LoadData) {
                        WebView webView = this.$webView;
                        LoadData loadData = (LoadData) request;
                        // The argument order differs from the field order of LoadData: baseUrl
                        // comes first, then data, mimeType, encoding and historyUrl.
                        webView.loadDataWithBaseURL(loadData.baseUrl, loadData.data, loadData.mimeType, loadData.encoding, loadData.historyUrl);
                    } else if (request instanceof LoadEmpty) {
                        return unit;
                    }
                    return unit;
                }
            default:
                // true steps back and false steps forward; a null value fails on unboxing with
                // NullPointerException.
                if ((Boolean) value) this.$webView.goBack(); else this.$webView.goForward();
                return unit;
        }
    }
}
