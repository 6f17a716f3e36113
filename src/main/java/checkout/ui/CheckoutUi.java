package checkout.ui;

import app.analytics.event.AnalyticsParams;

/**
 * Base of an analytics event's data object (GenericEventData, LoginEventData): holds the event's
 * parameters, which may be null.
 */
public abstract class CheckoutUi {
    public abstract AnalyticsParams getAnalyticsParams();

    public AnalyticsParams getDefaultAnalyticsParams() {
        return getAnalyticsParams();
    }

    // A static helper the shrinker merged into this class: kotlin.ranges.RangesKt.coerceAtLeast.

    public static float maxFloat(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    // Koin's global instance (org.koin.core.context.GlobalContext.get), merged here as well.
    public static org.koin.core.Koin getKoinInstance() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
