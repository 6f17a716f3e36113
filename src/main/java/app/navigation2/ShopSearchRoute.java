package app.navigation2;

import app.analytics.event.NamedEvent;
import ay.Components;
import injection.KoinApplication;
import lx.RouteProvider;
import nu.AppContextProvider;

public final class ShopSearchRoute extends NamedEvent implements RouteProvider {
    public static final ShopSearchRoute SHOP_SEARCH = new ShopSearchRoute("shop_search");
    /**
     * Built from SHOP_SEARCH, so SHOP_SEARCH must stay declared first; static fields initialize in
     * source order.
     */
    public static final String isVoiceSearchKey = Components.createRouteWithKeys(SHOP_SEARCH.eventName, "isVoiceSearch");

    public ShopSearchRoute(String name) {
        super(name);
    }

    @Override
    public final KoinApplication getKoinApplication() {
        return AppContextProvider.getKoinApplication();
    }
}
