/*
 * NamedEvent with the name shop_search that also acts as a Koin component, returning the Koin
 * instance held by AppContextProvider.
 */
package app.navigation2;

import app.analytics.event.NamedEvent;
import ay.Components;
import nu.AppContextProvider;

public final class ShopSearchRoute extends NamedEvent implements org.koin.core.component.KoinComponent {
    public static final ShopSearchRoute SHOP_SEARCH = new ShopSearchRoute("shop_search");
    /**
     * Built at class load from SHOP_SEARCH's event name and the key isVoiceSearch. SHOP_SEARCH is
     * declared first, so it is already initialised when this line reads it.
     */
    public static final String isVoiceSearchKey = Components.createRouteWithKeys(SHOP_SEARCH.eventName, "isVoiceSearch");

    public ShopSearchRoute(String name) {
        super(name);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }
}
