/*
 * Holds one customer payment credential as an immutable value of five fields: two long ids, a
 * default flag, a nested PaymentCredentialDto and a token string. The constructor takes the bit
 * mask of fields that CustomerPaymentCredentialDtoSerializer actually read and checks it against
 * 31 before storing anything. equals, hashCode and toString all visit the same five fields in the
 * same order as the serializer's element indices.
 */
package payment;

import nu.AppContextProvider;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomerPaymentCredentialDto {
    /**
     * Static entry point whose serializer() returns
     * CustomerPaymentCredentialDtoSerializer.INSTANCE.
     */
    public static final CustomerPaymentCredentialDtoCompanion Companion = new CustomerPaymentCredentialDtoCompanion();
    public final long id;
    public final long paymentChannelId;
    public final boolean defaultPaymentCredential;
    public final PaymentCredentialDto paymentCredential;
    public final String customerPaymentCredentialToken;

    public CustomerPaymentCredentialDto(int seenFields, long id, long paymentChannelId, boolean defaultPaymentCredential, PaymentCredentialDto paymentCredential, String customerPaymentCredentialToken) {
        // every decoded field sets one bit; all five are required
        if ((seenFields & 31) != 31) {
            // Example: a mask of 27 is 0b11011, so 27 & 31 = 27, not 31; bit 2 (value 4), the
            // defaultPaymentCredential element, was never read.
            AppContextProvider.throwMissingFields(seenFields, 31, CustomerPaymentCredentialDtoSerializer.descriptor);
        }

        this.id = id;
        this.paymentChannelId = paymentChannelId;
        this.defaultPaymentCredential = defaultPaymentCredential;
        this.paymentCredential = paymentCredential;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerPaymentCredentialDto)) {
            return false;
        } else {
            CustomerPaymentCredentialDto dto = (CustomerPaymentCredentialDto) other;
            if (this.id != dto.id) {
                return false;
            } else if (this.paymentChannelId != dto.paymentChannelId) {
                return false;
            } else if (this.defaultPaymentCredential != dto.defaultPaymentCredential) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.paymentCredential, dto.paymentCredential)) {
                return false;
            } else {
                // The nested credential and the token are compared through
                // AbstractUntypedDecoder.objectsEqual and the primitives with !=; comparison stops
                // at the first differing field.
                return AbstractUntypedDecoder.objectsEqual(this.customerPaymentCredentialToken, dto.customerPaymentCredentialToken);
            }
        }
    }

    public int hashCode() {
        // The hash builds in field order with 31 between fields; id seeds it through
        // Long.hashCode, which XORs the high and low 32 bits.
        int hash = Long.hashCode(this.id) * 31;
        // The long and boolean fields are mixed in by passing the running hash and the multiplier
        // 31 to BooleanHasher.
        hash = BooleanHasher.hashLong(this.paymentChannelId, hash, 31);
        hash = BooleanHasher.hashBoolean(this.defaultPaymentCredential, hash, 31);
        PaymentCredentialDto credential = this.paymentCredential;
        // A null nested credential adds 0, then the total is multiplied by 31 again; the token is
        // added last with no trailing multiply.
        hash = (hash + (credential == null ? 0 : credential.hashCode())) * 31;
        String token = this.customerPaymentCredentialToken;
        return hash + (token != null ? token.hashCode() : 0);
    }

    public String toString() {
        return "CustomerPaymentCredentialDto(id=" + this.id + ", paymentChannelId=" + this.paymentChannelId + ", defaultPaymentCredential=" + this.defaultPaymentCredential + ", paymentCredential=" + this.paymentCredential + ", customerPaymentCredentialToken=" + this.customerPaymentCredentialToken + ")";
    }
}
