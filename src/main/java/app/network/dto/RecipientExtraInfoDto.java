/*
 * Holds twelve optional values, ten strings and two BigDecimal amounts, and any of them may be
 * null. The direct constructor copies every argument as given. The deserialization constructor
 * keeps an argument only when its bit in seen is set and stores null otherwise, and it never
 * throws. equals, hashCode and toString all take the fields in the same order, starting with
 * message, and treat null as a value of its own.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RecipientExtraInfoDto {
    public static final RecipientExtraInfoDtoCompanion Companion = new RecipientExtraInfoDtoCompanion();
    
    public final String addonCode;
    public final String bouquetCode;
    public final String customerAddress;
    public final String customerName;
    public final String customerNumber;
    public final BigDecimal dueAmount;
    /**
     * Kept as a plain string and never parsed, so its format is whatever the input carried.
     */
    public final String dueDate;
    public final String message;
    public final BigDecimal outstandingAmount;
    public final String subscriptionName;
    public final String accountStatus;
    public final String currentSubscription;

    /**
     * Parameters run from message to subscriptionName, an order that differs from the field
     * declarations; each value, null included, is stored unchecked.
     */
    public RecipientExtraInfoDto(String message, String customerName, String customerAddress, String customerNumber, String accountStatus, String currentSubscription, BigDecimal dueAmount, String dueDate, BigDecimal outstandingAmount, String bouquetCode, String addonCode, String subscriptionName) {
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
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecipientExtraInfoDto)) return false;

        RecipientExtraInfoDto dto = (RecipientExtraInfoDto) other;
        if (!Intrinsics.areEqual(this.message, dto.message)) return false;
        if (!Intrinsics.areEqual(this.customerName, dto.customerName)) return false;
        if (!Intrinsics.areEqual(this.customerAddress, dto.customerAddress)) return false;
        if (!Intrinsics.areEqual(this.customerNumber, dto.customerNumber)) return false;
        if (!Intrinsics.areEqual(this.accountStatus, dto.accountStatus)) return false;
        if (!Intrinsics.areEqual(this.currentSubscription, dto.currentSubscription)) return false;
        // BigDecimal equality also compares scale, so a dueAmount of 5.0 against 5.00 makes the
        // two objects unequal; the same holds for outstandingAmount.
        if (!Intrinsics.areEqual(this.dueAmount, dto.dueAmount)) return false;
        if (!Intrinsics.areEqual(this.dueDate, dto.dueDate)) return false;
        if (!Intrinsics.areEqual(this.outstandingAmount, dto.outstandingAmount)) return false;
        if (!Intrinsics.areEqual(this.bouquetCode, dto.bouquetCode)) return false;
        if (!Intrinsics.areEqual(this.addonCode, dto.addonCode)) return false;
        if (!Intrinsics.areEqual(this.subscriptionName, dto.subscriptionName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in the same order as equals, with a null field adding 0;
        // e.g. an object whose twelve fields are all null hashes to 0.
        int messageHash = this.message == null ? 0 : this.message.hashCode();
        int upToCustomerName = (messageHash * 31 + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        int upToCustomerAddress = (upToCustomerName + (this.customerAddress == null ? 0 : this.customerAddress.hashCode())) * 31;
        int upToCustomerNumber = (upToCustomerAddress + (this.customerNumber == null ? 0 : this.customerNumber.hashCode())) * 31;
        int upToAccountStatus = (upToCustomerNumber + (this.accountStatus == null ? 0 : this.accountStatus.hashCode())) * 31;
        int upToCurrentSubscription = (upToAccountStatus + (this.currentSubscription == null ? 0 : this.currentSubscription.hashCode())) * 31;
        // BigDecimal.hashCode also depends on scale, which keeps equal objects hashing alike under
        // the scale-sensitive equals.
        int upToDueAmount = (upToCurrentSubscription + (this.dueAmount == null ? 0 : this.dueAmount.hashCode())) * 31;
        int upToDueDate = (upToDueAmount + (this.dueDate == null ? 0 : this.dueDate.hashCode())) * 31;
        int upToOutstandingAmount = (upToDueDate + (this.outstandingAmount == null ? 0 : this.outstandingAmount.hashCode())) * 31;
        int upToBouquetCode = (upToOutstandingAmount + (this.bouquetCode == null ? 0 : this.bouquetCode.hashCode())) * 31;
        int upToAddonCode = (upToBouquetCode + (this.addonCode == null ? 0 : this.addonCode.hashCode())) * 31;
        return upToAddonCode + (this.subscriptionName == null ? 0 : this.subscriptionName.hashCode());
    }

    @Override
    public final String toString() {
        // Absent fields print as null, e.g. message=null, because StringBuilder.append writes a
        // null String as that text.
        StringBuilder sb = new StringBuilder();
        sb.append("RecipientExtraInfoDto(");
        sb.append("message=").append(this.message).append(", ");
        sb.append("customerName=").append(this.customerName).append(", ");
        sb.append("customerAddress=").append(this.customerAddress).append(", ");
        sb.append("customerNumber=").append(this.customerNumber).append(", ");
        sb.append("accountStatus=").append(this.accountStatus).append(", ");
        sb.append("currentSubscription=").append(this.currentSubscription).append(", ");
        sb.append("dueAmount=").append(this.dueAmount).append(", ");
        sb.append("dueDate=").append(this.dueDate).append(", ");
        sb.append("outstandingAmount=").append(this.outstandingAmount).append(", ");
        sb.append("bouquetCode=").append(this.bouquetCode).append(", ");
        sb.append("addonCode=").append(this.addonCode).append(", ");
        sb.append("subscriptionName=").append(this.subscriptionName);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of seen marks a decoded field, the others stay null.
    public RecipientExtraInfoDto(int seen, String message, String customerName, String customerAddress, String customerNumber, String accountStatus, String currentSubscription, BigDecimal dueAmount, String dueDate, BigDecimal outstandingAmount, String bouquetCode, String addonCode, String subscriptionName) {
        // Bit order follows the parameters: message 1, customerName 2, customerAddress 4,
        // customerNumber 8, accountStatus 16, currentSubscription 32, dueAmount 64, dueDate 128,
        // outstandingAmount 256, bouquetCode 512, addonCode 1024, subscriptionName 2048. An unset
        // bit forces null even when an argument was passed; e.g. seen = 3 keeps only message and
        // customerName, and seen = 0 gives all nulls.
        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 2) == 0) {
            this.customerName = null;
        } else {
            this.customerName = customerName;
        }

        if ((seen & 4) == 0) {
            this.customerAddress = null;
        } else {
            this.customerAddress = customerAddress;
        }

        if ((seen & 8) == 0) {
            this.customerNumber = null;
        } else {
            this.customerNumber = customerNumber;
        }

        if ((seen & 16) == 0) {
            this.accountStatus = null;
        } else {
            this.accountStatus = accountStatus;
        }

        if ((seen & 32) == 0) {
            this.currentSubscription = null;
        } else {
            this.currentSubscription = currentSubscription;
        }

        // Example with the amounts: seen = 64 + 256 = 320 keeps dueAmount and outstandingAmount
        // and sets every other field to null.
        if ((seen & 64) == 0) {
            this.dueAmount = null;
        } else {
            this.dueAmount = dueAmount;
        }

        if ((seen & 128) == 0) {
            this.dueDate = null;
        } else {
            this.dueDate = dueDate;
        }

        if ((seen & 256) == 0) {
            this.outstandingAmount = null;
        } else {
            this.outstandingAmount = outstandingAmount;
        }

        if ((seen & 512) == 0) {
            this.bouquetCode = null;
        } else {
            this.bouquetCode = bouquetCode;
        }

        if ((seen & 1024) == 0) {
            this.addonCode = null;
        } else {
            this.addonCode = addonCode;
        }

        // 2048 is the highest bit tested, so bits above it in seen have no effect.
        if ((seen & 2048) == 0) {
            this.subscriptionName = null;
        } else {
            this.subscriptionName = subscriptionName;
        }
    }
}
