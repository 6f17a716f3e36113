/*
 * Holds one BiometricsManager in a public final field, checked with checkParameterNotNull before
 * the constructor stores it.
 */
package app.checkout;

import app.calrator.gate.BiometricsManager;
import tp.AbstractUntypedDecoder;

public final class BiometricsManagerHolder3 {
    public final BiometricsManager biometricsManager;

    public BiometricsManagerHolder3(BiometricsManager biometricsManager) {
        AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
        this.biometricsManager = biometricsManager;
    }
}
