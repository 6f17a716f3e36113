/*
 * Immutable bundle of the common analytics parameters, exposed through the AnalyticsParams
 * getters. The full constructor requires uiElement and stores every value as given. The shorter
 * constructors fill in nulls for eCommerceName, and for additionalParams where it is left out or
 * masked off. Equality and hashing cover all eight fields, with enum-like fields compared by
 * identity.
 */
package app.analytics.event;

import java.util.Map;

import tp.AbstractUntypedDecoder;

public final class DefaultAnalyticsParams implements AnalyticsParams {
    public final EventCategory featureGroup;
    public final ScreenName screenName;
    public final String shopCountry;
    public final String accountCountry;
    public final String eCommerceName;
    /**
     * Raw Map; getAdditionalParams hands it out as Map<EventParam, Object> through an unchecked
     * conversion, so the entries' types are not checked here.
     */
    public final Map additionalParams;
    public final EventName uiElement;
    public final AnalyticsAction action;

    public DefaultAnalyticsParams(String eCommerceName, EventCategory featureGroup,
                                  EventName uiElement, AnalyticsAction action, ScreenName screenName,
                                  String accountCountry, String shopCountry, Map additionalParams) {
        // uiElement is the only argument rejected when null. Every other field may stay null, and
        // equals and toString cope with that.
        AbstractUntypedDecoder.checkParameterNotNull(uiElement, "uiElement");
        this.eCommerceName = eCommerceName;
        this.featureGroup = featureGroup;
        this.uiElement = uiElement;
        this.action = action;
        this.screenName = screenName;
        this.accountCountry = accountCountry;
        this.shopCountry = shopCountry;
        this.additionalParams = additionalParams;

    }

    /**
     * Compares the three String fields and the map through objectsEqual, and featureGroup,
     * uiElement, action and screenName by reference, so those four must be singleton-like values
     * for equal content to match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultAnalyticsParams)) {
            return false;
        }
        DefaultAnalyticsParams that = (DefaultAnalyticsParams) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.eCommerceName, that.eCommerceName)) {
            return false;
        }
        if (this.featureGroup != that.featureGroup) {
            return false;
        }
        if (this.uiElement != that.uiElement) {
            return false;
        }
        if (this.action != that.action) {
            return false;
        }
        if (this.screenName != that.screenName) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.accountCountry, that.accountCountry)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.shopCountry, that.shopCountry)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.additionalParams, that.additionalParams)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold in field order. Each null eCommerceName, screenName,
     * accountCountry, shopCountry or additionalParams contributes 0, and int overflow simply
     * wraps.
     */
    public int hashCode() {
        int result = 0;
        if (this.eCommerceName != null) {
            result = this.eCommerceName.hashCode();
        }
        int result2 = result * 31;
        // featureGroup and action are dereferenced without a null guard, so hashing throws if
        // either is null. The constructor only ensures that uiElement is non-null.
        int result3 = (this.featureGroup.hashCode() + result2) * 31;
        int result4 = (this.uiElement.hashCode() + result3) * 31;
        int result5 = (this.action.hashCode() + result4) * 31;
        int result6 = 0;
        if (this.screenName != null) {
            result6 = this.screenName.hashCode();
        }
        int result7 = (result5 + result6) * 31;
        int result8 = 0;
        if (this.accountCountry != null) {
            result8 = this.accountCountry.hashCode();
        }
        int result9 = (result7 + result8) * 31;
        int result10 = 0;
        if (this.shopCountry != null) {
            result10 = this.shopCountry.hashCode();
        }
        int result11 = (result9 + result10) * 31;
        int result12 = 0;
        if (this.additionalParams != null) {
            result12 = this.additionalParams.hashCode();
        }
        // Unrolled, h = (((((((e*31+f)*31+u)*31+a)*31+s)*31+ac)*31+sc)*31+p, using each field's
        // hash. For example, with e, s, ac, sc and p all null and f=1, u=2, a=3, h =
        // ((1*31+2)*31+3)*31^4 = 1026*923521.
        return result11 + result12;
    }

    /**
     * Lists the fields in constructor order, printing null for absent values.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultAnalyticsParams(eCommerceName=");
        sb.append(this.eCommerceName);
        sb.append(", featureGroup=");
        sb.append(this.featureGroup);
        sb.append(", uiElement=");
        sb.append(this.uiElement);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", screenName=");
        sb.append(this.screenName);
        sb.append(", accountCountry=");
        sb.append(this.accountCountry);
        sb.append(", shopCountry=");
        sb.append(this.shopCountry);
        sb.append(", additionalParams=");
        sb.append(this.additionalParams);
        sb.append(")");
        return sb.toString();
    }

    // eCommerceName is always null here; bit 0x80 of the mask drops additionalParams.
    public DefaultAnalyticsParams(EventCategory featureGroup, EventName uiElement, AnalyticsAction action,
                                  ScreenName screenName, String accountCountry, String shopCountry,
                                  Map additionalParams, int defaultsMask) {
        // Only bit 0x80 is read: a mask of 0x81 passes null for additionalParams, while 0x7F keeps
        // the given map. All other bits are ignored.
        this(null, featureGroup, uiElement, action, screenName, accountCountry, shopCountry,
                (defaultsMask & 0x80) != 0 ? null : additionalParams);
    }

    /** eCommerceName left null. */
    public DefaultAnalyticsParams(EventCategory featureGroup, EventName uiElement, AnalyticsAction action,
                                  ScreenName screenName, String accountCountry, String shopCountry,
                                  Map additionalParams) {
        this(null, featureGroup, uiElement, action, screenName, accountCountry, shopCountry, additionalParams);
    }

    /** eCommerceName and additionalParams left null. */
    public DefaultAnalyticsParams(EventCategory featureGroup, EventName uiElement, AnalyticsAction action,
                                  ScreenName screenName, String accountCountry, String shopCountry) {
        this(null, featureGroup, uiElement, action, screenName, accountCountry, shopCountry, null);
    }

    @Override
    public EventCategory getFeatureGroup() {
        return this.featureGroup;
    }

    @Override
    public EventName getUiElement() {
        return this.uiElement;
    }

    @Override
    public AnalyticsAction getAction() {
        return this.action;
    }

    @Override
    public ScreenName getScreenName() {
        return this.screenName;
    }

    @Override
    public String getAccountCountry() {
        return this.accountCountry;
    }

    @Override
    public String getShopCountry() {
        return this.shopCountry;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up in later equals, hashCode
     * and toString calls.
     */
    @Override
    public Map<EventParam, Object> getAdditionalParams() {
        return this.additionalParams;
    }
}
