/*
 * Wraps a remote config holder and answers one feature-flag question from it. The config is
 * fetched through getConfig on every call instead of the flag being cached.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class RemoteConfigAccessor {
   public final app.repository.RemoteConfigHolder remoteConfigRepository;

   public RemoteConfigAccessor(app.repository.RemoteConfigHolder remoteConfigRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(remoteConfigRepository, "remoteConfigRepository");
      this.remoteConfigRepository = remoteConfigRepository;
   }

   /** Whether the search offers voice input (remote config ff_enable_algolia_voice_search). */
   public final boolean invoke() {
      return remoteConfigRepository.getConfig().isAlgoliaVoiceSearchEnabled;
   }
}
