/*
 * Holds the app inbox manager given at construction in a public final field, after passing it
 * through checkParameterNotNull.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class AppInboxGateway {
   public final app.calrator.gate.CleverTapAppInboxManager cleverTapAppInboxManager;

   public AppInboxGateway(app.calrator.gate.CleverTapAppInboxManager cleverTapAppInboxManager) {
      AbstractUntypedDecoder.checkParameterNotNull(cleverTapAppInboxManager, "cleverTapAppInboxManager");
      this.cleverTapAppInboxManager = cleverTapAppInboxManager;
   }
}
