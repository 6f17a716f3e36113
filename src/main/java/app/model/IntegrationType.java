package app.model;

/**
 * How a payment channel is integrated: server-to-server, redirect or web view.
 */
public enum IntegrationType {
    S2s,
    Redirect,
    WebView;
}
