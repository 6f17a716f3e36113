package app.webview;

/** What a WebViewState shows: LoadUrl, LoadData or LoadEmpty. */
public abstract class LoadRequest {
}
