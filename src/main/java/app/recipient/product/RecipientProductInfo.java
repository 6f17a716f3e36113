/*
 * Serializable description of a product for recipient entry. It holds an id and a name, three
 * optional player-id strings, a recipient validation input type, a product flow type and an
 * optional service id. The eight-argument constructor rejects a null productId, productName or
 * productFlowType. The bitmask constructor is used by RecipientProductInfoSerializer.deserialize
 * and requires every field to have been read. equals, hashCode and toString cover all eight
 * fields.
 */
package app.recipient.product;

import kotlinx.serialization.Serializable;

import com.bumptech.glide.e_2;
import com.seltavan.data.network.model.RecipientValidationInputType;
import com.seltavan.domain.model.ServiceId;
import com.seltavan.shop.ui.recipientdetails.ProductFlowType;

import fields.HashUtils;

import kotlinx.serialization.KSerializer;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class RecipientProductInfo {
    public static final RecipientProductInfoFactory Companion = new RecipientProductInfoFactory();
    /**
     * Indexed by element position 0 to 7. Only slots 5, 6 and 7 (validation input type, flow type
     * and service id) hold serializers; the serializer handles the five string elements with
     * StringSerializer.
     */
    public static final KSerializer[] childSerializers;

    public final String playerIdInfo;
    public final String playerIdInfoGifLocation;
    public final String playerIdLabel;
    public final RecipientValidationInputType recipientValidationInputType;
    public final ProductFlowType productFlowType;
    public final ServiceId serviceId;
    public final String productId;
    public final String productName;

    static {
        // The flow type and service id slots get enum serializers built by e_2.T from each enum's
        // serial name and its values().
        childSerializers = new KSerializer[]{null, null, null, null, null, RecipientValidationInputType.Companion.serializer(),
                e_2.T("com.seltavan.shop.ui.recipientdetails.ProductFlowType", ProductFlowType.values()),
                e_2.T("com.seltavan.domain.model.ServiceId", ServiceId.values())};
    }

    /**
     * Parameter order follows the serial element order, with productId first, not the field
     * declaration order. The three player-id strings, the validation input type and serviceId may
     * be null here.
     */
    public RecipientProductInfo(String productId, String productName, String playerIdInfo, String playerIdLabel,
                                String playerIdInfoGifLocation, RecipientValidationInputType recipientValidationInputType,
                                ProductFlowType productFlowType, ServiceId serviceId) {
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        AbstractUntypedDecoder.checkParameterNotNull(productFlowType, "productFlowType");
        this.productId = productId;
        this.productName = productName;
        this.playerIdInfo = playerIdInfo;
        this.playerIdLabel = playerIdLabel;
        this.playerIdInfoGifLocation = playerIdInfoGifLocation;
        this.recipientValidationInputType = recipientValidationInputType;
        this.productFlowType = productFlowType;
        this.serviceId = serviceId;
    }

    /**
     * seen has bit k set when element k was decoded, and all eight bits (255) are required. For
     * example, input with no serviceId gives 127, and throwMissingFieldException is called.
     */
    public RecipientProductInfo(int seen,
                                String productId,
                                String productName,
                                String playerIdInfo,
                                String playerIdLabel,
                                String playerIdInfoGifLocation,
                                RecipientValidationInputType recipientValidationInputType,
                                ProductFlowType productFlowType,
                                ServiceId serviceId) {
        if (255 != (seen & 255)) {
            AppContextProvider.throwMissingFieldException(seen, 255, RecipientProductInfoSerializer.descriptor);
            throw null;
        }
        this.productId = productId;
        this.productName = productName;
        this.playerIdInfo = playerIdInfo;
        this.playerIdLabel = playerIdLabel;
        this.playerIdInfoGifLocation = playerIdInfoGifLocation;
        this.recipientValidationInputType = recipientValidationInputType;
        this.productFlowType = productFlowType;
        this.serviceId = serviceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientProductInfo)) {
            return false;
        }
        RecipientProductInfo recipientProductInfo = (RecipientProductInfo) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, recipientProductInfo.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, recipientProductInfo.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfo, recipientProductInfo.playerIdInfo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdLabel, recipientProductInfo.playerIdLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfoGifLocation, recipientProductInfo.playerIdInfoGifLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientValidationInputType, recipientProductInfo.recipientValidationInputType)) {
            return false;
        }
        // Both enum fields are compared by identity, which equals value equality for enum
        // constants.
        if (this.productFlowType != recipientProductInfo.productFlowType) {
            return false;
        }
        if (this.serviceId == recipientProductInfo.serviceId) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields with factor 31 in the order productId, productName, playerIdInfo,
     * playerIdLabel, playerIdInfoGifLocation, input type, flow type, serviceId. Each nullable
     * field counts 0 when null, while productId and productFlowType are dereferenced directly and
     * must be non-null.
     */
    public final int hashCode() {
        int iHashCode = HashUtils.combineHash(this.productName, this.productId.hashCode() * 31, 31);
        String str = this.playerIdInfo;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.playerIdLabel;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.playerIdInfoGifLocation;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        RecipientValidationInputType inputType = this.recipientValidationInputType;
        // Adds the input type hash (0 if null) to the running value and multiplies by 31. It then
        // adds productFlowType's hash and multiplies again before serviceId's hash is added.
        int iHashCode5 = (this.productFlowType.hashCode() + (((inputType == null ? 0 : inputType.hashCode()) + iHashCode4) * 31)) * 31;
        ServiceId serviceId = this.serviceId;
        return iHashCode5 + (serviceId != null ? serviceId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipientProductInfo(productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", playerIdInfo=");
        sb.append(this.playerIdInfo);
        sb.append(", playerIdLabel=");
        sb.append(this.playerIdLabel);
        sb.append(", playerIdInfoGifLocation=");
        sb.append(this.playerIdInfoGifLocation);
        sb.append(", recipientValidationInputType=");
        sb.append(this.recipientValidationInputType);
        sb.append(", productFlowType=");
        sb.append(this.productFlowType);
        sb.append(", serviceId=");
        sb.append(this.serviceId);
        sb.append(")");
        return sb.toString();
    }
}
