/*
 * Keeps a RemoteConfigHolder in the public final field firebaseRemoteConfigRepository, set once in
 * the constructor after RuntimeChecks.checkParameterNotNull runs on it.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import runtime.RuntimeChecks;

public final class RemoteConfigHolder3 {
   public final RemoteConfigHolder firebaseRemoteConfigRepository;

   public RemoteConfigHolder3(RemoteConfigHolder firebaseRemoteConfigRepository) {
      RuntimeChecks.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
      this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
   }
}
