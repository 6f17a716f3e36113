/*
 * Holds one BiometricsManager in a final public field, set once by the constructor after
 * checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.calrator.gate.BiometricsManager;
import tp.AbstractUntypedDecoder;

public final class BiometricsManagerHolder {
    public final BiometricsManager biometricsManager;

    public BiometricsManagerHolder(BiometricsManager biometricsManager) {
        AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
        this.biometricsManager = biometricsManager;
    }
}
