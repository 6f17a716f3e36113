/*
 * Immutable set of optional recipient details: customer name, address and number, account status,
 * the current subscription and its name, package codes, due and outstanding amounts, a due date
 * and a message. Nothing is checked on construction, and every method accepts null fields. equals
 * compares all twelve fields in declaration order through tp.d_2.a0, hashCode folds the same
 * twelve with null counted as 0, and toString lists them in that order.
 */
package app.model;

import java.math.BigDecimal;

public final class RecipientExtraInfo {
    public final String message;
    public final String customerName;
    public final String customerAddress;
    public final String customerNumber;
    public final String accountStatus;
    public final String currentSubscription;
    public final BigDecimal dueAmount;
    public final String dueDate;
    public final BigDecimal outstandingAmount;
    public final String bouquetCode;
    public final String addonCode;
    public final String subscriptionName;

    /**
     * Twelve positional arguments, ten of them String, so swapping two string arguments still
     * compiles. dueDate is kept as raw text, not a parsed date, and both amounts are BigDecimal.
     */
    public RecipientExtraInfo(String message, String customerName, String customerAddress, String customerNumber, String accountStatus, String currentSubscription, BigDecimal dueAmount, String dueDate, BigDecimal outstandingAmount, String bouquetCode, String addonCode, String subscriptionName) {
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientExtraInfo)) {
            return false;
        }
        RecipientExtraInfo recipientExtraInfo = (RecipientExtraInfo) obj;
        return tp.d_2.a0(this.message, recipientExtraInfo.message) && tp.d_2.a0(this.customerName, recipientExtraInfo.customerName) && tp.d_2.a0(this.customerAddress, recipientExtraInfo.customerAddress) && tp.d_2.a0(this.customerNumber, recipientExtraInfo.customerNumber) && tp.d_2.a0(this.accountStatus, recipientExtraInfo.accountStatus) && tp.d_2.a0(this.currentSubscription, recipientExtraInfo.currentSubscription) && tp.d_2.a0(this.dueAmount, recipientExtraInfo.dueAmount) && tp.d_2.a0(this.dueDate, recipientExtraInfo.dueDate) && tp.d_2.a0(this.outstandingAmount, recipientExtraInfo.outstandingAmount) && tp.d_2.a0(this.bouquetCode, recipientExtraInfo.bouquetCode) && tp.d_2.a0(this.addonCode, recipientExtraInfo.addonCode) && tp.d_2.a0(this.subscriptionName, recipientExtraInfo.subscriptionName);
    }

    @Override
    public int hashCode() {
        // i receives subscriptionName's hash and stays 0 when that field is null.
        int i = 0;
        String str = this.message;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, so a field
        // weighs 31 to the power of the number of fields after it. Example: with only
        // subscriptionName set to "a", the result is 97. With only addonCode set to "a", it is
        // 97*31 = 3007. With every field null, it is 0. int overflow wraps, as Java multiplication
        // does.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.customerName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerAddress;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerNumber;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.accountStatus;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.currentSubscription;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        BigDecimal bigDecimal = this.dueAmount;
        int hashCode7 = (hashCode6 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str7 = this.dueDate;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.outstandingAmount;
        int hashCode9 = (hashCode8 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        String str8 = this.bouquetCode;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.addonCode;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.subscriptionName;
        // The last field is added without a further multiply by 31.
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so all twelve names always appear.
        StringBuilder sb = new StringBuilder("RecipientExtraInfo(message=");
        sb.append(this.message);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", customerAddress=");
        sb.append(this.customerAddress);
        sb.append(", customerNumber=");
        sb.append(this.customerNumber);
        sb.append(", accountStatus=");
        sb.append(this.accountStatus);
        sb.append(", currentSubscription=");
        sb.append(this.currentSubscription);
        sb.append(", dueAmount=");
        sb.append(this.dueAmount);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", outstandingAmount=");
        sb.append(this.outstandingAmount);
        sb.append(", bouquetCode=");
        sb.append(this.bouquetCode);
        sb.append(", addonCode=");
        sb.append(this.addonCode);
        sb.append(", subscriptionName=");
        sb.append(this.subscriptionName);
        sb.append(")");
        return sb.toString();
    }
}
