package app.analytics

import app.analytics.event.AnalyticsParams

/**
 * The event name derived from the params: feature group, UI element and action joined by "_",
 * e.g. "top_nav_cart_click"; unset parts are left out.
 */
fun getEventName(params: AnalyticsParams): String =
    listOfNotNull(params.featureGroup?.value, params.uiElement?.value, params.action?.value).joinToString("_")

/** Puts the entries of [map] whose value is not null. */
fun MutableMap<String, Any?>.putAllNotNull(map: Map<String, Any?>?) {
    map?.forEach { (key, value) -> if (value != null) put(key, value) }
}
