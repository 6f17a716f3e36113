/*
 * Keeps one biometrics manager in a public final field, passed through checkParameterNotNull
 * before it is stored.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class BiometricsAccessor {
   public final app.calrator.gate.BiometricsManager biometricsManager;

   public BiometricsAccessor(app.calrator.gate.BiometricsManager biometricsManager) {
      AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
      this.biometricsManager = biometricsManager;
   }
}
