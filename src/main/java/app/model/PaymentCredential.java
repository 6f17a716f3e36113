/*
 * Immutable set of payment details in which every field is optional: card number, expiry month and
 * year, kudaPayId, email, phone number, id number and account number. equals and hashCode cover
 * all eight values. toString masks only the card number and prints the rest as stored.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import util.Checks;

public final class PaymentCredential {
    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String kudaPayId;
    public final String email;
    public final String phoneNumber;
    public final String idNumber;
    public final String accountNumber;

    /**
     * No argument is checked, so any mix of nulls is accepted, including an instance with every
     * field null.
     */
    public PaymentCredential(String cardNumber, String expiryMonth, String expiryYear, String kudaPayId, String email, String phoneNumber, String idNumber, String accountNumber) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.kudaPayId = kudaPayId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCredential)) {
            return false;
        }
        PaymentCredential paymentCredential = (PaymentCredential) obj;
        // Compares full card numbers, so two credentials that differ only in card number are
        // unequal even though their toString outputs look the same.
        if (!Checks.areEqual(this.cardNumber, paymentCredential.cardNumber) || !Checks.areEqual(this.expiryMonth, paymentCredential.expiryMonth) || !Checks.areEqual(this.expiryYear, paymentCredential.expiryYear) || !Checks.areEqual(this.kudaPayId, paymentCredential.kudaPayId) || !Checks.areEqual(this.email, paymentCredential.email) || !Checks.areEqual(this.phoneNumber, paymentCredential.phoneNumber) || !Checks.areEqual(this.idNumber, paymentCredential.idNumber) || !Checks.areEqual(this.accountNumber, paymentCredential.accountNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String cardNumber = this.cardNumber;
        int i = 0;
        // A 31-multiplier chain runs over the eight fields in declaration order, with each null
        // adding 0 and int overflow simply wrapping. For example, all fields null gives 0. Only
        // accountNumber set to "A" gives 65, since "A" hashes to 65 and nothing multiplies it
        // afterwards.
        int hashCode = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        String expiryMonth = this.expiryMonth;
        int hashCode2 = (hashCode + (expiryMonth == null ? 0 : expiryMonth.hashCode())) * 31;
        String expiryYear = this.expiryYear;
        int hashCode3 = (hashCode2 + (expiryYear == null ? 0 : expiryYear.hashCode())) * 31;
        String kudaPayId = this.kudaPayId;
        int hashCode4 = (hashCode3 + (kudaPayId == null ? 0 : kudaPayId.hashCode())) * 31;
        String email = this.email;
        int hashCode5 = (hashCode4 + (email == null ? 0 : email.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode6 = (hashCode5 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String idNumber = this.idNumber;
        int hashCode7 = (hashCode6 + (idNumber == null ? 0 : idNumber.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        if (accountNumber != null) {
            i = accountNumber.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentCredential(cardNumber=");
        // Only the card number is masked: null prints as null and any other value prints as ***.
        // Expiry, kudaPayId, email, phone, id number and account number appear in full.
        builder.append(this.cardNumber == null ? "null" : "***");
        builder.append(", expiryMonth=");
        builder.append(this.expiryMonth);
        builder.append(", expiryYear=");
        builder.append(this.expiryYear);
        builder.append(", kudaPayId=");
        builder.append(this.kudaPayId);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", idNumber=");
        builder.append(this.idNumber);
        builder.append(", accountNumber=");
        return w0_2.j(builder, this.accountNumber, ")");
    }
}
