package app.analytics.event;

import checkout.ui.CheckoutUi;

/**
 * Base of the app's analytics events (AnalyticsManager.trackEvent). Each event carries one data
 * object holding its parameters; the subclasses return it from getDecodingSettings.
 */
public abstract class AnalyticsEvent {
    public abstract CheckoutUi getDecodingSettings();

    public final CheckoutUi getAnalyticsData() {
        return getDecodingSettings();
    }
}
