/*
 * Keeps a dispatcher provider, a network client and a volatile CalraTor cache that starts null;
 * being volatile, each write to cachedValue is visible to other threads.
 */
package data.manager;

import api.NetworkClient;
import app.core.AppDispatchers;
import app.calrator.gate.CalraTor;

public final class ProductRepository {
    public volatile CalraTor cachedValue;
    public final AppDispatchers dispatchers;
    public final NetworkClient restService;

    public ProductRepository(AppDispatchers dispatcherProvider, NetworkClient firebaseDatabaseRestService) {
        tp.d_2.s0(dispatcherProvider, "dispatcherProvider");
        tp.d_2.s0(firebaseDatabaseRestService, "firebaseDatabaseRestService");
        this.dispatchers = dispatcherProvider;
        this.restService = firebaseDatabaseRestService;
    }
}
