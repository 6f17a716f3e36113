/*
 * Gives access to the shared Confirm3dsPaymentRequestBodyDtoSerializer instance through
 * serializer().
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class Confirm3dsPaymentRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return Confirm3dsPaymentRequestBodyDtoSerializer.instance;
    }
}
