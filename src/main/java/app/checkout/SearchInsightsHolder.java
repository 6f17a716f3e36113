package app.checkout;

import tp.AbstractUntypedDecoder;

/**
 * Holds the application scope and the algoliaSearchInsights dependency. Both are required, and the
 * constructor rejects a null argument.
 */
public final class SearchInsightsHolder {
   public final app.coroutines.EmptyCoroutineScope applicationScope;
   public final data.manager.PurchaseSync algoliaSearchInsights;

   public SearchInsightsHolder(app.coroutines.EmptyCoroutineScope applicationScope, data.manager.PurchaseSync algoliaSearchInsights) {
      AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
      AbstractUntypedDecoder.checkParameterNotNull(algoliaSearchInsights, "algoliaSearchInsights");
      this.applicationScope = applicationScope;
      this.algoliaSearchInsights = algoliaSearchInsights;
   }
}
