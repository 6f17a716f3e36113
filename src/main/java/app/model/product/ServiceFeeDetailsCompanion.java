/*
 * PriceDto's companion; serializer() returns the ServiceFeeDetailsSerializer singleton.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ServiceFeeDetailsCompanion {
    public final KSerializer serializer() {
        return ServiceFeeDetailsSerializer.instance;
    }
}
