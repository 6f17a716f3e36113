/*
 * Supplies the shared ThreeDSecureDtoSerializer instance as this type's serializer.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class ThreeDSecureDtoCompanion {
    public final KSerializer serializer() {
        return ThreeDSecureDtoSerializer.INSTANCE;
    }
}
