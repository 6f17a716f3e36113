/*
 * Returns the single PaymentResponseDtoSerializer instance used for PaymentResponseDto values.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class PaymentResponseDtoCompanion {
    public final KSerializer serializer() {
        return PaymentResponseDtoSerializer.Instance;
    }
}
