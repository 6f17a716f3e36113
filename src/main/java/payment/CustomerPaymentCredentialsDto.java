/*
 * Wraps a single map of credential lists as a serializable value, and equals, hashCode and
 * toString all delegate to that map. The static serializers array is shared with
 * CustomerPaymentCredentialsDtoSerializer, which takes entry 0 from it for both decoding and
 * encoding. The constructor checks the decoded-field mask before storing the map.
 */
package payment;



import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomerPaymentCredentialsDto {
    public static final CustomerPaymentCredentialsDtoCompanion Companion = new CustomerPaymentCredentialsDtoCompanion();
    // serializer of each property, by element index: a map from string keys to lists of credentials
    public static final KSerializer[] serializers = {new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer(CustomerPaymentCredentialDtoSerializer.INSTANCE))};
    public final Map customerPaymentCredentials;

    public CustomerPaymentCredentialsDto(int seenFields, Map customerPaymentCredentials) {
        // Only bit 0 is required; a mask of 0, meaning the key never appeared, fails the check and
        // goes to throwMissingFields.
        if ((seenFields & 1) != 1) {
            AppContextProvider.throwMissingFields(seenFields, 1, CustomerPaymentCredentialsDtoSerializer.descriptor);
        }

        this.customerPaymentCredentials = customerPaymentCredentials;
    }

    public String toString() {
        return "CustomerPaymentCredentialsDto(customerPaymentCredentials=" + this.customerPaymentCredentials + ")";
    }

    public int hashCode() {
        // The hash is the map's own hash, so two DTOs with equal maps hash alike.
        return this.customerPaymentCredentials.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerPaymentCredentialsDto)) {
            return false;
        } else {
            CustomerPaymentCredentialsDto dto = (CustomerPaymentCredentialsDto) other;
            return AbstractUntypedDecoder.objectsEqual(this.customerPaymentCredentials, dto.customerPaymentCredentials);
        }
    }

}
