/*
 * Singleton named event for the root of the product FAQ flow, with a route pattern built from its
 * event name and a productId argument.
 */
package app.faq3;

import app.analytics.event.NamedEvent;

import app.routes.Components;

public final class NorlaRioRootRoute extends NamedEvent {
    public static final NorlaRioRootRoute INSTANCE = new NorlaRioRootRoute("product_faq_root");
    public static final String routePattern = Components.buildRoutePattern(INSTANCE.eventName, new String[]{"productId"});

    public NorlaRioRootRoute(String str) {
        super(str);
    }
}
