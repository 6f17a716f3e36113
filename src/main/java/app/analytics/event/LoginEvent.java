/*
 * Wraps a LoginEventData rather than a GenericEventData as an AnalyticsEvent. It exposes that data
 * as the decoding settings, and compares and hashes the whole data object instead of a
 * default-parameters subset.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class LoginEvent extends AnalyticsEvent {
    public final LoginEventData analyticsData;

    public LoginEvent(LoginEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Compiles only because LoginEventData is a CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Final class, so instanceof amounts to an exact type check.
        if (!(other instanceof LoginEvent)) {
            return false;
        }
        LoginEvent that = (LoginEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the entire LoginEventData, so a null analyticsData throws here.
        return analyticsData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
