package app.analytics.event

/**
 * The feature group an analytics event belongs to (DefaultAnalyticsParams.featureGroup). [value] is its part of the event name.
 */
enum class EventCategory(val value: String) {
    BOTTOM_NAV("bottom_nav"),
    EMAIL("email"),
    ERROR("error"),
    GENERIC("generic"),
    OTHER("other"),
    SAVED("saved"),
    SEARCH("search"),
    SOCIALS("socials"),
    SOCIAL_PROOF("social_proof"),
    SYSTEM("system"),
    TOP_NAV("top_nav"),
    UPSELL("upsell");
}
