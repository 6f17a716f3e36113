/*
 * One GenericEventData forms the entire state. getDecodingSettings returns it as the CheckoutUi,
 * and equals, hashCode and toString look at nothing else.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PromoCodeRemovedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public PromoCodeRemovedEvent(GenericEventData analyticsData) {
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
        // Both null and instances of other event classes return false here, even if they carry
        // equal data.
        if (!(obj instanceof PromoCodeRemovedEvent)) {
            return false;
        }
        PromoCodeRemovedEvent promoCodeRemovedEvent = (PromoCodeRemovedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, promoCodeRemovedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals that of the wrapped GenericEventData, which hashes the same params
        // field; analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("PromoCodeRemovedEvent(analyticsData="), this.analyticsData, ")");
    }
}
