/*
 * Exposes the shared ThreeDSecureV2DtoSerializer instance through serializer().
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class ThreeDSecureV2DtoCompanion {
    public final KSerializer serializer() {
        return ThreeDSecureV2DtoSerializer.instance;
    }
}
