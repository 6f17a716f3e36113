/*
 * Holds four strings: phone number, email, ID number and account number. It provides value
 * equality, a hash that tolerates nulls, and a readable text form. One constructor takes a field
 * mask and rejects incomplete decoding results, while the other sets the four values with no
 * checks.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class UpdatePaymentCredentialDto {
    public static final UpdatePaymentCredentialDtoCompanion Companion = new UpdatePaymentCredentialDtoCompanion();
    public final String accountNumber;
    public final String email;
    public final String idNumber;
    public final String phoneNumber;

    /**
     * The parameter order differs from the field declaration order. All four bits must be set, so
     * seen & 15 must equal 15, and seen = 7 (accountNumber missing) fails.
     */
    public UpdatePaymentCredentialDto(int seen, String phoneNumber, String email, String idNumber, String accountNumber) {
        if (15 != (seen & 15)) {
            AppContextProvider.throwMissingFields(seen, 15, UpdatePaymentCredentialDtoSerializer.descriptor);
            throw null;
        }
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePaymentCredentialDto)) {
            return false;
        }
        UpdatePaymentCredentialDto updatePaymentCredentialDto = (UpdatePaymentCredentialDto) other;
        return AbstractUntypedDecoder.areEqual(this.phoneNumber, updatePaymentCredentialDto.phoneNumber) && AbstractUntypedDecoder.areEqual(this.email, updatePaymentCredentialDto.email) && AbstractUntypedDecoder.areEqual(this.idNumber, updatePaymentCredentialDto.idNumber) && AbstractUntypedDecoder.areEqual(this.accountNumber, updatePaymentCredentialDto.accountNumber);
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // Folds phoneNumber, email and idNumber with multiplier 31, treating null as 0, then adds
        // the accountNumber hash. If all four fields are null, the result is 0.
        int hashCode2 = ((((((this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.idNumber == null ? 0 : this.idNumber.hashCode())) * 31);
        if (this.accountNumber != null) {
            hashCode = this.accountNumber.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "UpdatePaymentCredentialDto(phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", idNumber=" + this.idNumber + ", accountNumber=" + this.accountNumber + ")";
    }

    /**
     * This constructor does no null or mask checks, so any of the four values may be null.
     */
    public UpdatePaymentCredentialDto(String phoneNumber, String email, String idNumber, String accountNumber) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }
}
