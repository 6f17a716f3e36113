/*
 * Holds one payment channel as an immutable value of thirteen public final fields, read and
 * written by PaymentChannelEntitySerializer, which the static Companion returns. Decoding goes
 * through the constructor that takes a seen bitmask, and that constructor refuses to build the
 * object unless all thirteen bits are set. The plain constructor passes only id and name to a null
 * check. equals, hashCode and toString walk the fields in one fixed order, so a new field has to
 * be added to all three and to the serializer's index table together.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import java.math.BigDecimal;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class PaymentChannelEntity {
    /**
     * Single shared instance whose serializer() returns PaymentChannelEntitySerializer.INSTANCE.
     */
    public static final PaymentChannelEntityCompanion Companion = new PaymentChannelEntityCompanion();
    public final BigDecimal convenienceFee;
    public final String currencyCode;
    public final String currencySymbol;
    public final int displayOrder;
    public final Long gemsPrice;
    public final String id;
    public final String imageKey;
    public final String integrationType;
    public final String name;
    public final PaymentMethodEntity paymentMethod;
    public final PaymentMethodTypeEntity paymentMethodType;
    public final PaymentOptionEntity paymentOption;
    public final String status;

    // Used by the generated serializer; all thirteen properties are required.
    public PaymentChannelEntity(int seen, String id, String name, String imageKey, String currencySymbol, String currencyCode, BigDecimal convenienceFee, PaymentMethodEntity paymentMethod, PaymentMethodTypeEntity paymentMethodType, int displayOrder, Long gemsPrice, String status, String integrationType, PaymentOptionEntity paymentOption) {
        // The serializer sets bit i of seen when it reads element i, so 8191 (0x1fff) means
        // indices 0 to 12 all arrived; for example, input without status (index 10, bit 1024)
        // gives 7167 and fails here.
        if (8191 != (seen & 0x1fff)) {
            AppContextProvider.throwMissingFieldException(seen, 8191, PaymentChannelEntitySerializer.descriptor);
            // Runs only if the call above returns; throw null then raises a NullPointerException,
            // so the constructor cannot finish with its final fields unassigned.
            throw null;
        }
        // No null tests here: id, name and status come from decodeStringElement, and the other
        // values are stored as decoded.
        this.id = id;
        this.name = name;
        this.imageKey = imageKey;
        this.currencySymbol = currencySymbol;
        this.currencyCode = currencyCode;
        this.convenienceFee = convenienceFee;
        this.paymentMethod = paymentMethod;
        this.paymentMethodType = paymentMethodType;
        this.displayOrder = displayOrder;
        this.gemsPrice = gemsPrice;
        this.status = status;
        this.integrationType = integrationType;
        this.paymentOption = paymentOption;
    }

    public PaymentChannelEntity(String id, String name, String imageKey, String currencySymbol, String currencyCode, BigDecimal convenienceFee, PaymentMethodEntity paymentMethod, PaymentMethodTypeEntity paymentMethodType, int displayOrder, Long gemsPrice, String status, String integrationType, PaymentOptionEntity paymentOption) {
        // Only id and name are passed to the null check; the remaining ten references are stored
        // as given, and hashCode and equals accept null for each of them.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.imageKey = imageKey;
        this.currencySymbol = currencySymbol;
        this.currencyCode = currencyCode;
        this.convenienceFee = convenienceFee;
        this.paymentMethod = paymentMethod;
        this.paymentMethodType = paymentMethodType;
        this.displayOrder = displayOrder;
        this.gemsPrice = gemsPrice;
        this.status = status;
        this.integrationType = integrationType;
        this.paymentOption = paymentOption;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, and a null field appears as the text null
        // through string concatenation.
        return "PaymentChannelEntity(id=" + this.id + ", name=" + this.name + ", imageKey=" + this.imageKey + ", currencySymbol=" + this.currencySymbol + ", currencyCode=" + this.currencyCode + ", convenienceFee=" + this.convenienceFee + ", paymentMethod=" + this.paymentMethod + ", paymentMethodType=" + this.paymentMethodType + ", displayOrder=" + this.displayOrder + ", gemsPrice=" + this.gemsPrice + ", status=" + this.status + ", integrationType=" + this.integrationType + ", paymentOption=" + this.paymentOption + ")";
    }

    /**
     * id and name are dereferenced with no null test, so
     * they must be non-null here. The other fields add 0 when null. displayOrder enters through
     * Integer.hashCode, which is the int value itself.
     */
    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in constructor order: each step adds one field's hash and
        // multiplies by 31, and the last field is added without a multiply.
        int hashCode = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String imageKey = this.imageKey;
        int hashCode2 = (hashCode + (imageKey != null ? imageKey.hashCode() : 0)) * 31;
        String currencySymbol = this.currencySymbol;
        int hashCode3 = (hashCode2 + (currencySymbol != null ? currencySymbol.hashCode() : 0)) * 31;
        String currencyCode = this.currencyCode;
        int hashCode4 = (hashCode3 + (currencyCode != null ? currencyCode.hashCode() : 0)) * 31;
        BigDecimal convenienceFee = this.convenienceFee;
        // BigDecimal.hashCode depends on scale, so a convenienceFee of 1.5 and one of 1.50 give
        // different hashes.
        int hashCode5 = (((hashCode4 + (convenienceFee != null ? convenienceFee.hashCode() : 0)) * 31) + (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0)) * 31;
        PaymentMethodTypeEntity paymentMethodType = this.paymentMethodType;
        int hashCode6 = (((hashCode5 + (paymentMethodType != null ? paymentMethodType.hashCode() : 0)) * 31) + Integer.hashCode(this.displayOrder)) * 31;
        Long gemsPrice = this.gemsPrice;
        int hashCode7 = (((hashCode6 + (gemsPrice != null ? gemsPrice.hashCode() : 0)) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31;
        String integrationType = this.integrationType;
        // Int overflow wraps silently here, which still gives equal objects equal results.
        return ((hashCode7 + (integrationType != null ? integrationType.hashCode() : 0)) * 31) + (this.paymentOption != null ? this.paymentOption.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, skipping the thirteen comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PaymentChannelEntity)) {
            return false;
        }
        PaymentChannelEntity paymentChannelEntity = (PaymentChannelEntity) obj;
        // Compares the same thirteen fields that hashCode uses and stops at the first difference;
        // displayOrder is an int compared with !=, and the rest go through
        // AbstractUntypedDecoder.objectsEqual.
        if (!AbstractUntypedDecoder.objectsEqual(this.id, paymentChannelEntity.id) || !AbstractUntypedDecoder.objectsEqual(this.name, paymentChannelEntity.name) || !AbstractUntypedDecoder.objectsEqual(this.imageKey, paymentChannelEntity.imageKey) || !AbstractUntypedDecoder.objectsEqual(this.currencySymbol, paymentChannelEntity.currencySymbol) || !AbstractUntypedDecoder.objectsEqual(this.currencyCode, paymentChannelEntity.currencyCode) || !AbstractUntypedDecoder.objectsEqual(this.convenienceFee, paymentChannelEntity.convenienceFee) || !AbstractUntypedDecoder.objectsEqual(this.paymentMethod, paymentChannelEntity.paymentMethod) || !AbstractUntypedDecoder.objectsEqual(this.paymentMethodType, paymentChannelEntity.paymentMethodType) || this.displayOrder != paymentChannelEntity.displayOrder || !AbstractUntypedDecoder.objectsEqual(this.gemsPrice, paymentChannelEntity.gemsPrice) || !AbstractUntypedDecoder.objectsEqual(this.status, paymentChannelEntity.status) || !AbstractUntypedDecoder.objectsEqual(this.integrationType, paymentChannelEntity.integrationType) || !AbstractUntypedDecoder.objectsEqual(this.paymentOption, paymentChannelEntity.paymentOption)) {
            return false;
        }
        return true;
    }
}
