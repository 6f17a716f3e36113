/*
 * Returns the shared CustomerPaymentCredentialDtoSerializer singleton as this type's KSerializer.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class CustomerPaymentCredentialDtoCompanion {

    public final KSerializer serializer() {
        return CustomerPaymentCredentialDtoSerializer.INSTANCE;
    }
}
