/*
 * Defines the web_view route as one static instance and derives ARG_KEYS from its name and four
 * keys, in order: url, HTML, transactionReference and email.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class WebViewRoute extends NamedEvent {
    public static final WebViewRoute WEB_VIEW;
    public static final String ARG_KEYS;

    static {
        WebViewRoute webViewRoute;
        webViewRoute = new WebViewRoute("web_view");
        WEB_VIEW = webViewRoute;
        ARG_KEYS = Components.routePattern(webViewRoute.eventName, new String[]{"url", "HTML", "transactionReference", "email"});
    }

    public WebViewRoute(String eventName) {
        super(eventName);
    }
}
