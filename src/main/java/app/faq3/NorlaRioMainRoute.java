/*
 * Singleton named event for the main product FAQ page with a productId argument. INSTANCE is
 * declared first because routePattern reads its eventName during class initialization.
 */
package app.faq3;

import app.analytics.event.NamedEvent;

import app.routes.Components;

public final class NorlaRioMainRoute extends NamedEvent {
    public static final NorlaRioMainRoute INSTANCE = new NorlaRioMainRoute("product_faq_main");
    public static final String routePattern = Components.buildRoutePattern(INSTANCE.eventName, new String[]{"productId"});

    public NorlaRioMainRoute(String str) {
        super(str);
    }
}
