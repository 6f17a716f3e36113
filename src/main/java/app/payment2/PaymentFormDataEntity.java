/*
 * Carries what a payer enters on a payment form, as ten nullable strings and one save-credential
 * flag, in an immutable value that kotlinx.serialization can encode.
 * PaymentFormDataEntitySerializer writes all eleven elements. On reading, it hands the bitmask of
 * the elements it saw to the first constructor, which rejects incomplete input. Application code
 * builds instances with the second constructor. equals and hashCode use every field, and toString
 * prints every field except that a non-null cardNumber or cvv is replaced with ***.
 */
package app.payment2;

import tp.AbstractUntypedDecoder;
import hashing.BooleanHasher;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

/**
 * Payment form data.
 *
 * All field values are stored exactly as given.
 * This entity does NOT perform any transformation or sanitization.
 */
@Serializable
public final class PaymentFormDataEntity {
    public final String cardNumber;

    public final String expiryMonth;

    public final String expiryYear;

    public final String kudaPayId;

    public final String email;

    public final String phoneNumber;

    public final String cvv;

    public final String voucherPin;

    /**
     * This is the one primitive field, so it can't be null, and the serializer reads and writes it
     * with the boolean element calls rather than the nullable string ones.
     */
    public final boolean shouldSaveCredential;

    public final String idNumber;

    public final String accountNumber;

    public static final PaymentFormDataEntityCompanion Companion = new PaymentFormDataEntityCompanion();

    /**
     * Bit n of seen stands for element n, and the low eleven bits, 0x7ff, must all be set. For
     * example, input that omits shouldSaveCredential (element 8, bit 256) gives seen = 2047 - 256
     * = 1791, which fails the check.
     */
    public PaymentFormDataEntity(int seen,
                                 String cardNumber,
                                 String expiryMonth,
                                 String expiryYear,
                                 String kudaPayId,
                                 String email,
                                 String phoneNumber,
                                 String cvv,
                                 String voucherPin,
                                 boolean shouldSaveCredential,
                                 String idNumber,
                                 String accountNumber) {
        // Used by the serializer: all eleven fields must have been read.
        if (2047 != (seen & 0x7ff)) {
            AppContextProvider.throwMissingFieldException(seen, 2047, PaymentFormDataEntitySerializer.descriptor);
            // Runs only if the helper above returns; throwing null then raises a
            // NullPointerException, so no partly filled entity is built.
            throw null;
        }
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.kudaPayId = kudaPayId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.cvv = cvv;
        this.voucherPin = voucherPin;
        this.shouldSaveCredential = shouldSaveCredential;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    /**
     * Takes the eleven values in element order and stores them without checks or copies.
     */
    public PaymentFormDataEntity(String cardNumber,
                                 String expiryMonth,
                                 String expiryYear,
                                 String kudaPayId,
                                 String email,
                                 String phoneNumber,
                                 String cvv,
                                 String voucherPin,
                                 boolean shouldSaveCredential,
                                 String idNumber,
                                 String accountNumber) {
        super();
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.kudaPayId = kudaPayId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.cvv = cvv;
        this.voucherPin = voucherPin;
        this.shouldSaveCredential = shouldSaveCredential;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentFormDataEntity)) return false;
        PaymentFormDataEntity other = (PaymentFormDataEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.cardNumber, other.cardNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.expiryMonth, other.expiryMonth)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.expiryYear, other.expiryYear)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.kudaPayId, other.kudaPayId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.email, other.email)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, other.phoneNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cvv, other.cvv)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.voucherPin, other.voucherPin)) return false;
        if (this.shouldSaveCredential != other.shouldSaveCredential) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.idNumber, other.idNumber)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.accountNumber, other.accountNumber);
    }

    @Override
    public final int hashCode() {
        String cardNumber0 = this.cardNumber;
        // Unlike PaymentFlowTypeEntity, the fold starts from the first field's hash with no extra
        // multiply. For each following string, the running value is multiplied by 31 and then that
        // string's hash is added, or 0 when it is null.
        int hash = cardNumber0 == null ? 0 : cardNumber0.hashCode();
        String expiryMonth0 = this.expiryMonth;
        hash = (hash * 31) + (expiryMonth0 == null ? 0 : expiryMonth0.hashCode());
        String expiryYear0 = this.expiryYear;
        hash = (hash * 31) + (expiryYear0 == null ? 0 : expiryYear0.hashCode());
        String kudaPayId0 = this.kudaPayId;
        hash = (hash * 31) + (kudaPayId0 == null ? 0 : kudaPayId0.hashCode());
        String email0 = this.email;
        hash = (hash * 31) + (email0 == null ? 0 : email0.hashCode());
        String phoneNumber0 = this.phoneNumber;
        hash = (hash * 31) + (phoneNumber0 == null ? 0 : phoneNumber0.hashCode());
        String cvv0 = this.cvv;
        hash = (hash * 31) + (cvv0 == null ? 0 : cvv0.hashCode());
        String voucherPin0 = this.voucherPin;
        hash = (hash * 31) + (voucherPin0 == null ? 0 : voucherPin0.hashCode());
        // The boolean goes through BooleanHasher.addBooleanHash, which is given the running hash
        // already multiplied by 31 and the multiplier 31. idNumber's hash is then added straight
        // to what it returns, with no further multiply on that line.
        hash = BooleanHasher.addBooleanHash(this.shouldSaveCredential, hash * 31, 31);
        String idNumber0 = this.idNumber;
        hash = hash + (idNumber0 == null ? 0 : idNumber0.hashCode());
        String accountNumber0 = this.accountNumber;
        return (hash * 31) + (accountNumber0 == null ? 0 : accountNumber0.hashCode());
    }

    @Override
    public final String toString() {
        // Only cardNumber and cvv are hidden, each printing as *** when set and as null when
        // absent. The expiry fields, kudaPayId, email, phoneNumber, voucherPin, idNumber and
        // accountNumber print their values as stored.
        return "PaymentFormDataEntity(" +
                "cardNumber=" + (this.cardNumber == null ? "null" : "***") + ", " +
                "expiryMonth=" + this.expiryMonth + ", " +
                "expiryYear=" + this.expiryYear + ", " +
                "kudaPayId=" + this.kudaPayId + ", " +
                "email=" + this.email + ", " +
                "phoneNumber=" + this.phoneNumber + ", " +
                "cvv=" + (this.cvv == null ? "null" : "***") + ", " +
                "voucherPin=" + this.voucherPin + ", " +
                "shouldSaveCredential=" + this.shouldSaveCredential + ", " +
                "idNumber=" + this.idNumber + ", " +
                "accountNumber=" + this.accountNumber +
                ")";
    }
}
