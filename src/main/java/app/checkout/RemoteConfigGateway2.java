/*
 * Keeps a remote config holder in a public final field, checked with checkParameterNotNull in the
 * constructor, with no other behaviour.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class RemoteConfigGateway2 {
   public final app.repository.RemoteConfigHolder remoteConfigRepository;

   public RemoteConfigGateway2(app.repository.RemoteConfigHolder remoteConfigRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(remoteConfigRepository, "remoteConfigRepository");
      this.remoteConfigRepository = remoteConfigRepository;
   }
}
