/*
 * Stateless PaymentScreens singleton; every instance equals every other, all share one constant
 * hash, and toString gives OpenInExternalBrowser.
 */
package app.payment.ui;

public final class OpenInExternalBrowserState extends PaymentScreens {
    public static final OpenInExternalBrowserState INSTANCE = new OpenInExternalBrowserState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenInExternalBrowserState);
    }

    @Override
    public final int hashCode() {
        return -467459334;
    }

    @Override
    public final String toString() {
        return "OpenInExternalBrowser";
    }
}
