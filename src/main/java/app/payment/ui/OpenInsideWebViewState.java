/*
 * Stateless PaymentScreens singleton; all instances compare equal, share one fixed hash and print
 * as OpenInsideWebView.
 */
package app.payment.ui;

public final class OpenInsideWebViewState extends PaymentScreens {
    public static final OpenInsideWebViewState INSTANCE = new OpenInsideWebViewState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenInsideWebViewState);
    }

    @Override
    public final int hashCode() {
        return 1045596031;
    }

    @Override
    public final String toString() {
        return "OpenInsideWebView";
    }
}
