/*
 * Holds the one-tap prompt tracker in a public final field; the constructor passes it through
 * checkParameterNotNull before storing it.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class OneTapPromptGateway {
   public final app.repository.OneTapPromptTracker homeScreenOneTapPromptRepository;

   public OneTapPromptGateway(app.repository.OneTapPromptTracker homeScreenOneTapPromptRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(homeScreenOneTapPromptRepository, "homeScreenOneTapPromptRepository");
      this.homeScreenOneTapPromptRepository = homeScreenOneTapPromptRepository;
   }
}
