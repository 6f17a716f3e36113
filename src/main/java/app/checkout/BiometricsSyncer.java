/*
 * Turns biometrics on by writing true into the enabled-flag cache of the held manager, and returns
 * either the coroutine suspension marker or Unit.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class BiometricsSyncer {
   public final app.calrator.gate.BiometricsManager biometricsManager;

   public BiometricsSyncer(app.calrator.gate.BiometricsManager biometricsManager) {
      AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
      this.biometricsManager = biometricsManager;
   }

   public final Object enableBiometrics(kotlin.coroutines.Continuation continuation) {
      // The cast ties this class to the suggestion manager type; any other BiometricsManager
      // implementation throws ClassCastException here.
      data.manager.BiometricLoginSuggestionManager manager = (data.manager.BiometricLoginSuggestionManager)this.biometricsManager;
      Boolean enabled = Boolean.TRUE;
      Object outcome = manager.getBiometricsEnabledCache().setCachedValue(enabled, continuation);
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // Any result of the cache write other than the suspension marker is replaced by Unit, so
      // callers never see the cache's own return value.
      if (outcome != suspended) {
         outcome = unit;
      }

      if (outcome == suspended) {
         return outcome;
      } else {
         return unit;
      }
   }
}
