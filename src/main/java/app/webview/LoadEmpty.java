/*
 * Field-less LoadRequest singleton; WebViewLoadCollector receives it and makes no WebView call.
 */
package app.webview;

public final class LoadEmpty extends LoadRequest {
    public static final LoadEmpty INSTANCE = new LoadEmpty();
}
