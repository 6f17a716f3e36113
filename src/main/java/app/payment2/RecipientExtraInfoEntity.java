/*
 * Holds twelve String and BigDecimal values about a recipient as an immutable value, read and
 * written by RecipientExtraInfoEntitySerializer, which the static Companion returns. The bitmask
 * constructor refuses to build unless twelve bits are set, while the plain constructor stores
 * whatever it is given, null included. equals, hashCode and toString cover every field in
 * constructor order, which differs from the alphabetical order of the field declarations.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import java.math.BigDecimal;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class RecipientExtraInfoEntity {
    /**
     * Single shared instance whose serializer() returns
     * RecipientExtraInfoEntitySerializer.INSTANCE.
     */
    public static final RecipientExtraInfoEntityCompanion Companion = new RecipientExtraInfoEntityCompanion();
    public final String accountStatus;
    public final String addonCode;
    public final String bouquetCode;
    public final String currentSubscription;
    public final String customerAddress;
    public final String customerName;
    public final String customerNumber;
    public final BigDecimal dueAmount;
    public final String dueDate;
    public final String message;
    public final BigDecimal outstandingAmount;
    public final String subscriptionName;

    // Used by the generated serializer; all twelve properties are required.
    public RecipientExtraInfoEntity(int seen, String message, String customerName, String customerAddress, String customerNumber, String accountStatus, String currentSubscription, BigDecimal dueAmount, String dueDate, BigDecimal outstandingAmount, String bouquetCode, String addonCode, String subscriptionName) {
        // 4095 is 0xfff, bits 0 to 11, one per parameter after seen in order; for example, a mask
        // missing dueAmount (index 6, bit 64) is 4031 and fails here.
        if (4095 != (seen & 0xfff)) {
            AppContextProvider.throwMissingFieldException(seen, 4095, RecipientExtraInfoEntitySerializer.descriptor);
            // Runs only if the call returns; throw null then stops construction with a
            // NullPointerException.
            throw null;
        }
        // Values are stored as given, and null is accepted for every field.
        this.message = message;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.customerNumber = customerNumber;
        this.accountStatus = accountStatus;
        this.currentSubscription = currentSubscription;
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.outstandingAmount = outstandingAmount;
        this.bouquetCode = bouquetCode;
        this.addonCode = addonCode;
        this.subscriptionName = subscriptionName;
    }

    public RecipientExtraInfoEntity(String message, String customerName, String customerAddress, String customerNumber, String accountStatus, String currentSubscription, BigDecimal dueAmount, String dueDate, BigDecimal outstandingAmount, String bouquetCode, String addonCode, String subscriptionName) {
        // No argument is checked, so any field can be null after this constructor too.
        this.message = message;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.customerNumber = customerNumber;
        this.accountStatus = accountStatus;
        this.currentSubscription = currentSubscription;
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.outstandingAmount = outstandingAmount;
        this.bouquetCode = bouquetCode;
        this.addonCode = addonCode;
        this.subscriptionName = subscriptionName;
    }

    @Override
    public final String toString() {
        // A null field prints as the text null.
        return "RecipientExtraInfoEntity(message=" + this.message + ", customerName=" + this.customerName + ", customerAddress=" + this.customerAddress + ", customerNumber=" + this.customerNumber + ", accountStatus=" + this.accountStatus + ", currentSubscription=" + this.currentSubscription + ", dueAmount=" + this.dueAmount + ", dueDate=" + this.dueDate + ", outstandingAmount=" + this.outstandingAmount + ", bouquetCode=" + this.bouquetCode + ", addonCode=" + this.addonCode + ", subscriptionName=" + this.subscriptionName + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from message and folds in each field with the 31-multiplier pattern, using 0 for
        // null, so an instance with all twelve fields null hashes to 0.
        int hashCode = (this.message != null ? this.message.hashCode() : 0) * 31;
        hashCode = (hashCode + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.customerAddress != null ? this.customerAddress.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.customerNumber != null ? this.customerNumber.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.accountStatus != null ? this.accountStatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.currentSubscription != null ? this.currentSubscription.hashCode() : 0)) * 31;
        // BigDecimal.hashCode depends on scale, so a dueAmount of 10 and one of 10.00 give
        // different hashes, and the same holds for outstandingAmount.
        hashCode = (hashCode + (this.dueAmount != null ? this.dueAmount.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dueDate != null ? this.dueDate.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.outstandingAmount != null ? this.outstandingAmount.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.bouquetCode != null ? this.bouquetCode.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.addonCode != null ? this.addonCode.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply; int overflow wraps, which still
        // gives equal objects equal hashes.
        return hashCode + (this.subscriptionName != null ? this.subscriptionName.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof RecipientExtraInfoEntity)) {
            return false;
        }
        RecipientExtraInfoEntity recipientExtraInfoEntity = (RecipientExtraInfoEntity) obj;
        // Compares all twelve fields with AbstractUntypedDecoder.objectsEqual in constructor order
        // and returns false at the first field that differs.
        if (!AbstractUntypedDecoder.objectsEqual(this.message, recipientExtraInfoEntity.message) || !AbstractUntypedDecoder.objectsEqual(this.customerName, recipientExtraInfoEntity.customerName) || !AbstractUntypedDecoder.objectsEqual(this.customerAddress, recipientExtraInfoEntity.customerAddress) || !AbstractUntypedDecoder.objectsEqual(this.customerNumber, recipientExtraInfoEntity.customerNumber) || !AbstractUntypedDecoder.objectsEqual(this.accountStatus, recipientExtraInfoEntity.accountStatus) || !AbstractUntypedDecoder.objectsEqual(this.currentSubscription, recipientExtraInfoEntity.currentSubscription) || !AbstractUntypedDecoder.objectsEqual(this.dueAmount, recipientExtraInfoEntity.dueAmount) || !AbstractUntypedDecoder.objectsEqual(this.dueDate, recipientExtraInfoEntity.dueDate) || !AbstractUntypedDecoder.objectsEqual(this.outstandingAmount, recipientExtraInfoEntity.outstandingAmount) || !AbstractUntypedDecoder.objectsEqual(this.bouquetCode, recipientExtraInfoEntity.bouquetCode) || !AbstractUntypedDecoder.objectsEqual(this.addonCode, recipientExtraInfoEntity.addonCode) || !AbstractUntypedDecoder.objectsEqual(this.subscriptionName, recipientExtraInfoEntity.subscriptionName)) {
            return false;
        }
        return true;
    }
}
