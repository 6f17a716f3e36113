/*
 * Launches work on an application-wide coroutine scope each time trackEvents is called, handing a
 * FetchSearchResultsCoroutine this tracker and the call's arguments, so the caller does not wait
 * for the work to finish.
 */
package app.analytics4;

import app.coroutines.EmptyCoroutineScope;
import com.seltavan.common.CoroutineUtilsKt;
import data.manager.PurchaseSync;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class AlgoliaEventTracker {
    public final EmptyCoroutineScope applicationScope;
    public final PurchaseSync algoliaSearchInsights;

    public AlgoliaEventTracker(EmptyCoroutineScope applicationScope, PurchaseSync algoliaSearchInsights) {
        AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkParameterNotNull(algoliaSearchInsights, "algoliaSearchInsights");
        this.applicationScope = applicationScope;
        this.algoliaSearchInsights = algoliaSearchInsights;
    }

    /**
     * The coroutine receives the arguments as items, id, content, which is the reverse of this
     * method's parameter order.
     */
    public final void trackEvents(String content, String id, List items) {
        CoroutineUtilsKt.launchWithCallbacks$default(this.applicationScope, null, null, null, (scope, continuation) -> new FetchSearchResultsCoroutine(this, items, id, content).invoke(continuation), 7);
    }
}
