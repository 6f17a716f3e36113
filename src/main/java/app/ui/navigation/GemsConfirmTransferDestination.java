/*
 * Navigation destination for the gems transfer confirmation screen; its route template is built
 * once from its name and a single data argument. getKoin exposes the application's Koin container
 * to this object.
 */
package app.ui.navigation;

import app.analytics.event.NamedEvent;

import nu.AppContextProvider;

import routes.Components;

public final class GemsConfirmTransferDestination extends NamedEvent implements org.koin.core.component.KoinComponent {
    public static final GemsConfirmTransferDestination CONFIRM_TRANSFER = new GemsConfirmTransferDestination("gems_confirm_transfer");
    public static final String routeTemplate;

    public GemsConfirmTransferDestination(String name) {
        super(name);
    }

    static {
        String[] strArr = {"data"};
        // Static initializers run in source order, so CONFIRM_TRANSFER and its eventName already
        // exist here.
        routeTemplate = Components.buildRouteTemplate(CONFIRM_TRANSFER.eventName, strArr);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }
}
