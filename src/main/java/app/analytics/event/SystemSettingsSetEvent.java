/*
 * Keeps a single GenericEventData that getDecodingSettings returns as its CheckoutUi; the other
 * overrides compare, hash and print that field alone.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SystemSettingsSetEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public SystemSettingsSetEvent(GenericEventData analyticsData) {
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
        // Null and other classes return false before the cast, even when they wrap equal data.
        if (!(obj instanceof SystemSettingsSetEvent)) {
            return false;
        }
        SystemSettingsSetEvent systemSettingsSetEvent = (SystemSettingsSetEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, systemSettingsSetEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical to analyticsData.hashCode(), since GenericEventData hashes only this field;
        // needs analyticsData non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // The label and data go to HashUtils.finishToString along with the closing parenthesis.
        return HashUtils.finishToString(new StringBuilder("SystemSettingsSetEvent(analyticsData="), this.analyticsData, ")");
    }
}
