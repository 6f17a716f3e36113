/*
 * Wraps a single biometrics manager in a final public field, null-checked under its parameter name
 * at construction; it has no other behavior.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.calrator.gate.BiometricsManager;

public final class BiometricsManagerHolder2 {
    public final BiometricsManager biometricsManager;

    public BiometricsManagerHolder2(BiometricsManager biometricsManager) {
        AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
        this.biometricsManager = biometricsManager;
    }
}
