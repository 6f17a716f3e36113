package app.analytics.event

/**
 * What happened to the UI element (DefaultAnalyticsParams.action). [value] is sent as the event name when an action is set.
 */
enum class AnalyticsAction(val value: String) {
    ADDED("added"),
    CLICK("click"),
    ENTER_CODE("enter_code"),
    EXPOSED("exposed"),
    INPUT("input"),
    REMOVED("removed"),
    SET("set"),
    SHOWN("shown");
}
