/*
 * Holds one buy-now product line with seven fields, and defines equality, hashing and text over
 * them. BuyNowProductInfoEntitySerializer decodes input into a presence mask plus values and
 * passes both to the mask constructor, which rejects input missing any field. Other callers use
 * the plain constructor instead. The static childSerializers array is shared with that serializer,
 * which reads slot 6 for the map field both when decoding and when encoding.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.StringSerializer;

import java.math.BigDecimal;
import java.util.Map;

import kotlinx.serialization.KSerializer;

@Serializable
public final class BuyNowProductInfoEntity {

    public static final BuyNowProductInfoEntityCompanion Companion = new BuyNowProductInfoEntityCompanion();

    /**
     * Indexed like the seven fields, but only slot 6 is filled, with a serializer for a map of
     * string keys to string values. The serializer class supplies its own serializers for the
     * other slots and reads only slot 6 from here.
     */
    public static final KSerializer[] childSerializers;

    public final String productId;
    public final String productBundleId;
    public final Integer quantity;
    public final BigDecimal userInputAmount;
    public final String recipientIdentifier;
    public final RecipientExtraInfoEntity recipientExtraInfo;
    /**
     * Decoded and encoded as a map of string keys to string values, and may be null.
     */
    public final Map multiInputRecipientExtraInfo;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, null, null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    /**
     * Used by the decoder: bits 0 to 6 of seen mark productId through
     * multiInputRecipientExtraInfo, and all seven must be set (mask 127). For example, seen = 123
     * (binary 1111011) lacks bit 2, which is quantity, so 123 & 127 = 123 differs from 127 and the
     * missing-field call runs before any assignment. A field sent as an explicit null still sets
     * its bit, so this checks presence, not non-null values.
     */
    public BuyNowProductInfoEntity(int seen, String productId, String productBundleId, Integer quantity, BigDecimal userInputAmount, String recipientIdentifier, RecipientExtraInfoEntity recipientExtraInfo, Map multiInputRecipientExtraInfo) {
        super();
        if (127 != (seen & 127)) {
            nu.f0_2.throwMissingFieldException(seen, 127, BuyNowProductInfoEntitySerializer.descriptor);
            // the call above always throws
            throw null;
        } else {
            this.productId = productId;
            this.productBundleId = productBundleId;
            this.quantity = quantity;
            this.userInputAmount = userInputAmount;
            this.recipientIdentifier = recipientIdentifier;
            this.recipientExtraInfo = recipientExtraInfo;
            this.multiInputRecipientExtraInfo = multiInputRecipientExtraInfo;
        }
    }

    /**
     * Compares the seven fields in declaration order and returns false at the first difference;
     * the map field is compared last.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuyNowProductInfoEntity)) {
            return false;
        } else {
            BuyNowProductInfoEntity entity = (BuyNowProductInfoEntity) other;
            if (!tp.d_2.areEqual(productId, entity.productId)) {
                return false;
            } else if (!tp.d_2.areEqual(productBundleId, entity.productBundleId)) {
                return false;
            } else if (!tp.d_2.areEqual(quantity, entity.quantity)) {
                return false;
            } else if (!tp.d_2.areEqual(userInputAmount, entity.userInputAmount)) {
                return false;
            } else if (!tp.d_2.areEqual(recipientIdentifier, entity.recipientIdentifier)) {
                return false;
            } else if (!tp.d_2.areEqual(recipientExtraInfo, entity.recipientExtraInfo)) {
                return false;
            } else {
                return tp.d_2.areEqual(multiInputRecipientExtraInfo, entity.multiInputRecipientExtraInfo);
            }
        }
    }

    /**
     * Combines the same seven fields as equals, in declaration order with multiplier 31. Each
     * nullable field adds 0 when null, while productId is hashed directly.
     */
    public int hashCode() {
        return (fields.HashUtils.combine(recipientIdentifier, ((fields.HashUtils.combine(productBundleId
                , productId.hashCode() * 31, 31) + (quantity == null ? 0 : quantity.hashCode())) * 31 + (userInputAmount == null ? 0 : userInputAmount.hashCode())) * 31, 31) + (recipientExtraInfo == null ? 0 : recipientExtraInfo.hashCode())) * 31 + (multiInputRecipientExtraInfo == null ? 0 : multiInputRecipientExtraInfo.hashCode());
    }

    public String toString() {
        return "BuyNowProductInfoEntity(productId=" + productId + ", productBundleId=" + productBundleId + ", quantity=" + quantity + ", userInputAmount=" + userInputAmount + ", recipientIdentifier=" + recipientIdentifier + ", recipientExtraInfo=" + recipientExtraInfo + ", multiInputRecipientExtraInfo=" + multiInputRecipientExtraInfo + ")";
    }

    /**
     * Builds an entity without the mask check, for callers that already hold every value; nothing
     * here rejects nulls.
     */
    public BuyNowProductInfoEntity(String productId, String productBundleId, Integer quantity, BigDecimal userInputAmount, String recipientIdentifier, RecipientExtraInfoEntity recipientExtraInfo, Map multiInputRecipientExtraInfo) {
        this.productId = productId;
        this.productBundleId = productBundleId;
        this.quantity = quantity;
        this.userInputAmount = userInputAmount;
        this.recipientIdentifier = recipientIdentifier;
        this.recipientExtraInfo = recipientExtraInfo;
        this.multiInputRecipientExtraInfo = multiInputRecipientExtraInfo;
    }
}
