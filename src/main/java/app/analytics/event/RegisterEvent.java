/*
 * AnalyticsEvent carrying a LoginRegisterRegularEventData. getDecodingSettings returns that
 * payload as the CheckoutUi, and equals, hashCode and toString delegate to it, so every user field
 * takes part in equality.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class RegisterEvent extends AnalyticsEvent {
    public final LoginRegisterRegularEventData analyticsData;

    public RegisterEvent(LoginRegisterRegularEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public final CheckoutUi getDecodingSettings() {
        return this.analyticsData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterEvent)) {
            return false;
        }
        RegisterEvent registerEvent = (RegisterEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, registerEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the payload's full field hash, unlike the GenericEventData wrappers, which hash
        // only the params; analyticsData must be non-null.
        return this.analyticsData.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterEvent(analyticsData=" + this.analyticsData + ")";
    }
}
