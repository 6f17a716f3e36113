/*
 * Gives callers the single shared BenefitsDataDtoSerializer instance through serializer().
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class BenefitsDataDtoCompanion {
    public final KSerializer serializer() {
        return BenefitsDataDtoSerializer.INSTANCE;
    }
}
