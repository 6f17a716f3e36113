/*
 * Holds a dispatcher provider, a network client and a volatile cached list of ProviderData that
 * starts null. Because the cache is volatile, a write to it is visible to every thread that reads
 * it.
 */
package data.manager;

import java.util.List;

import api.NetworkClient;
import app.core.AppDispatchers;
import app.model.ProviderData;

public final class CountryRepository {
    public volatile List<ProviderData> cachedCountries;
    public final AppDispatchers dispatchers;
    public final NetworkClient restService;

    public CountryRepository(AppDispatchers dispatcherProvider, NetworkClient firebaseDatabaseRestService) {
        tp.d_2.s0(firebaseDatabaseRestService, "firebaseDatabaseRestService");
        tp.d_2.s0(dispatcherProvider, "dispatcherProvider");
        this.restService = firebaseDatabaseRestService;
        this.dispatchers = dispatcherProvider;
    }
}
