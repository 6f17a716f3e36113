package app.webview;

/** A WebViewState's page load state: LoadInitializing, LoadProgress or LoadFinished. */
public abstract class LoadState {
}
