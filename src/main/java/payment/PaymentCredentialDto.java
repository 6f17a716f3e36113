/*
 * Holds a payment credential as eight nullable strings covering card details, contact details, an
 * id number and an account number. The constructor takes the bit mask from
 * PaymentCredentialDtoSerializer, where bit i is set when element i was read, and checks it
 * against 255 before storing. equals, hashCode and toString walk the eight fields in that same
 * element order, and hashing counts a null field as 0.
 */
package payment;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentCredentialDto {
    public static final PaymentCredentialDtoCompanion Companion = new PaymentCredentialDtoCompanion();
    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String kudaPayId;
    public final String email;
    public final String phoneNumber;
    public final String idNumber;
    public final String accountNumber;

    public PaymentCredentialDto(int seenFields, String cardNumber, String expiryMonth, String expiryYear, String kudaPayId, String email, String phoneNumber, String idNumber, String accountNumber) {
        // every decoded field sets one bit; all eight are required, though each may be null
        if ((seenFields & 255) != 255) {
            // Example: 255 is 0b11111111; a mask of 127 lacks bit 7, the accountNumber element, so
            // 127 & 255 = 127 fails the check.
            AppContextProvider.throwMissingFields(seenFields, 255, PaymentCredentialDtoSerializer.descriptor);
        }

        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.kudaPayId = kudaPayId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentCredentialDto)) {
            return false;
        } else {
            PaymentCredentialDto dto = (PaymentCredentialDto) other;
            // Fields are compared in declaration order through
            // AbstractUntypedDecoder.objectsEqual, and the first mismatch returns false.
            if (!AbstractUntypedDecoder.objectsEqual(this.cardNumber, dto.cardNumber)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.expiryMonth, dto.expiryMonth)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.expiryYear, dto.expiryYear)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.kudaPayId, dto.kudaPayId)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.email, dto.email)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, dto.phoneNumber)) {
                return false;
            } else if (!AbstractUntypedDecoder.objectsEqual(this.idNumber, dto.idNumber)) {
                return false;
            } else {
                return AbstractUntypedDecoder.objectsEqual(this.accountNumber, dto.accountNumber);
            }
        }
    }

    public int hashCode() {
        String cardNumber = this.cardNumber;
        // Each step adds the field's hash, or 0 for null, then multiplies by 31, and accountNumber
        // is added last with no multiply. Example: if only cardNumber is set, with hash h, the
        // result is h * 31^7, wrapping on int overflow.
        int hash = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        String expiryMonth = this.expiryMonth;
        hash = (hash + (expiryMonth == null ? 0 : expiryMonth.hashCode())) * 31;
        String expiryYear = this.expiryYear;
        hash = (hash + (expiryYear == null ? 0 : expiryYear.hashCode())) * 31;
        String kudaPayId = this.kudaPayId;
        hash = (hash + (kudaPayId == null ? 0 : kudaPayId.hashCode())) * 31;
        String email = this.email;
        hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        hash = (hash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String idNumber = this.idNumber;
        hash = (hash + (idNumber == null ? 0 : idNumber.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        return hash + (accountNumber != null ? accountNumber.hashCode() : 0);
    }

    public String toString() {
        // Prints all eight fields in element order; Java string concatenation shows a null field
        // as null.
        return "PaymentCredentialDto(cardNumber=" + this.cardNumber + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", kudaPayId=" + this.kudaPayId + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", idNumber=" + this.idNumber + ", accountNumber=" + this.accountNumber + ")";
    }

}
