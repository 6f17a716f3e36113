package app.analytics.event;

import java.util.Map;

/**
 * The parameters every analytics event data object exposes (see DefaultAnalyticsParams).
 */
public interface AnalyticsParams {
    EventCategory getFeatureGroup();

    EventName getUiElement();

    AnalyticsAction getAction();

    ScreenName getScreenName();

    String getAccountCountry();

    String getShopCountry();

    Map<EventParam, Object> getAdditionalParams();
}
