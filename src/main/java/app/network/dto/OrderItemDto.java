/*
 * Holds one order line as OrderItemDtoSerializer decodes it: id, quantity, recipient, image and
 * product strings, two BigDecimal amounts and a nullable currency symbol. The serializer builds it
 * through the mask constructor, which checks that each of the nine elements was present before
 * copying them into final fields. equals compares all nine fields, hashCode folds them together in
 * the same order, and toString lists them in descriptor order.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlinx.serialization.Serializable;
import app.lambdas.HashHelper;
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import fields.HashUtils;

@Serializable
public final class OrderItemDto {
    public static final OrderItemDtoCompanion Companion = new OrderItemDtoCompanion();
    public final BigDecimal amount;
    public final String amountPaidCurrencySymbol;
    public final long id;
    /**
     * This field may be null, because it is decoded as a nullable element and hashCode checks it
     * for null.
     */
    public final String imageLocation;
    public final String productBundleName;
    public final String productName;
    public final int quantity;
    public final String recipientIdentifier;

    /**
     * Mask bits follow element order: 1 id, 2 quantity, 4 recipientIdentifier, 8 imageLocation, 16
     * productBundleName, 32 productName, 64 amount, 128 amountPaid, 256 amountPaidCurrencySymbol.
     * Nullable elements still need their bit. Input lacking imageLocation gives 511 - 8 = 503, and
     * since 503 & 511 = 503 is not 511, construction does not complete.
     */
    public OrderItemDto(int seenMask, long id, int quantity, String recipientIdentifier, String imageLocation, String productBundleName, String productName, BigDecimal amount, BigDecimal amountPaid, String amountPaidCurrencySymbol) {
        // all nine elements are required
        if (511 != (seenMask & 511)) {
            AppContextProvider.throwMissingFieldException(seenMask, 511, OrderItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.quantity = quantity;
        this.recipientIdentifier = recipientIdentifier;
        this.imageLocation = imageLocation;
        this.productBundleName = productBundleName;
        this.productName = productName;
        this.amount = amount;
        this.amountPaid = amountPaid;
        this.amountPaidCurrencySymbol = amountPaidCurrencySymbol;
    }

    /**
     * Declared after the constructor, but assigned in it like the other final fields.
     */
    public final BigDecimal amountPaid;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItemDto)) {
            return false;
        }
        OrderItemDto other = (OrderItemDto) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.quantity != other.quantity) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientIdentifier, other.recipientIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageLocation, other.imageLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productBundleName, other.productBundleName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, other.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amount, other.amount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amountPaid, other.amountPaid)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amountPaidCurrencySymbol, other.amountPaidCurrencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of id, so id 7 gives 7.
        int result = Long.hashCode(this.id);
        int itemsHash = HashUtils.hashCombine(this.recipientIdentifier, com.google.crypto.tink.shaded.protobuf.w0_2.a(this.quantity, result * 31, 31), 31);
        String image = this.imageLocation;
        // A null imageLocation contributes 0 here instead of a string hash.
        int result2 = HashUtils.hashCombine(this.productBundleName, (itemsHash + (image != null ? image.hashCode() : 0)) * 31, 31);
        int amountHash = HashHelper.hashCombine(this.amount, HashUtils.hashCombine(this.productName, result2, 31), 31);
        int amountPaidHash = HashHelper.hashCombine(this.amountPaid, amountHash, 31);
        String currencySymbol = this.amountPaidCurrencySymbol;
        // The currency symbol is added last without a further multiply, and a null symbol leaves
        // the total unchanged.
        if (currencySymbol != null) {
            amountPaidHash += currencySymbol.hashCode();
        }
        return amountPaidHash;
    }

    @Override
    public String toString() {
        StringBuilder inflater = new StringBuilder();
        inflater.append("OrderItemDto(id=").append(this.id);
        inflater.append(", quantity=").append(this.quantity);
        inflater.append(", recipientIdentifier=").append(this.recipientIdentifier);
        inflater.append(", imageLocation=").append(this.imageLocation);
        inflater.append(", productBundleName=").append(this.productBundleName);
        inflater.append(", productName=").append(this.productName);
        inflater.append(", amount=").append(this.amount);
        inflater.append(", amountPaid=").append(this.amountPaid);
        inflater.append(", amountPaidCurrencySymbol=").append(this.amountPaidCurrencySymbol);
        inflater.append(")");
        return inflater.toString();
    }
}
