/*
 * Wraps a single ContextHolder in the public final field singularAnalyticsProvider, passing it to
 * RuntimeChecks.checkParameterNotNull before it is stored.
 */
package app.checkout;

import app.context.ContextHolder;
import runtime.RuntimeChecks;

public final class AnalyticsHolder {
   public final ContextHolder singularAnalyticsProvider;

   public AnalyticsHolder(ContextHolder singularAnalyticsProvider) {
      RuntimeChecks.checkParameterNotNull(singularAnalyticsProvider, "singularAnalyticsProvider");
      this.singularAnalyticsProvider = singularAnalyticsProvider;
   }
}
