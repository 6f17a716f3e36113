/*
 * Singleton named event for the product FAQ description page; its route pattern is built from the
 * event name plus title and description arguments.
 */
package app.faq3;

import app.analytics.event.NamedEvent;

import app.routes.Components;

public final class NorlaRioDescriptionRoute extends NamedEvent {
    public static final NorlaRioDescriptionRoute INSTANCE = new NorlaRioDescriptionRoute("product_faq_description");
    public static final String routePattern = Components.buildRoutePattern(INSTANCE.eventName, new String[]{"title", "description"});

    public NorlaRioDescriptionRoute(String str) {
        super(str);
    }
}
