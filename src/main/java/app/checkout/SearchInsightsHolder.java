/*
 * Reports a search-result click to Algolia Insights by launching a ProviderRequestJob on the held
 * coroutine scope.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class SearchInsightsHolder {
   public final app.coroutines.EmptyCoroutineScope applicationScope;
   public final data.manager.PurchaseSync algoliaSearchInsights;

   public SearchInsightsHolder(app.coroutines.EmptyCoroutineScope applicationScope, data.manager.PurchaseSync algoliaSearchInsights) {
      AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
      AbstractUntypedDecoder.checkParameterNotNull(algoliaSearchInsights, "algoliaSearchInsights");
      this.applicationScope = applicationScope;
      this.algoliaSearchInsights = algoliaSearchInsights;
   }

   /** Sends Algolia the click on a search result (its position, the search's query id) without waiting for it. */
   public final void invoke(String productId, int position, String queryId, String userToken) {
      // Each call starts its own job with the product id, position, query id and user token;
      // invoke itself hands back nothing from that job.
      com.seltavan.common.CoroutineUtilsKt.launchWithCallbacks(applicationScope, null, null, null,
              (scope, continuation) -> new ProviderRequestJob(this, productId, position, queryId, userToken).run(continuation), 7);
   }
}
