/*
 * Builds a RecipientProductInfo from a Product and an optional Components value, and also serves
 * as the accessor for its serializer. fromProduct copies the product's id, name and player-id
 * strings. It maps the product's validation input type to a recipient input type and the ordinal
 * of its validation kind to a ProductFlowType. It takes serviceId from serviceInfo when that is
 * present.
 */
package app.recipient.product;


import app.model.Betting;
import app.model.Electricity;
import app.model.Product;
import app.model.RegexInputValidation;
import app.model.TV;

import com.seltavan.data.network.model.ContactRecipientInputType;
import com.seltavan.data.network.model.GroupRecipientInputType;
import com.seltavan.data.network.model.NoRecipientInputType;
import com.seltavan.data.network.model.RecipientValidationInputType;
import com.seltavan.data.network.model.RegexValidationInput;
import com.seltavan.data.network.model.SingleRecipientInputType;
import com.seltavan.domain.model.EmailValidationInputType;
import com.seltavan.domain.model.MsisdnValidationInputType;
import com.seltavan.domain.model.NoneValidationInputType;
import com.seltavan.domain.model.PhoneValidationInputType;
import com.seltavan.domain.model.ServiceId;
import com.seltavan.domain.model.ValidationInputType;
import com.seltavan.shop.ui.recipientdetails.ProductFlowType;

import kotlinx.serialization.KSerializer;

import components.Components;
import tp.AbstractUntypedDecoder;

public final class RecipientProductInfoFactory {

    public static RecipientProductInfo fromProduct(Product product, Components serviceInfo) {
        RecipientProductInfo.Companion.getClass();
        String productId = product.id;
        String productName = product.name;
        String playerIdInfo = product.playerIdInfo;
        String playerIdLabel = product.playerIdLabel;
        String playerIdInfoGifLocation = product.playerIdInfoGifLocation;

        RecipientValidationInputType.Companion.getClass();
        ValidationInputType validationInputType = product.validationInputType;
        // A null validationInputType is rejected before the mapping starts.
        AbstractUntypedDecoder.checkParameterNotNull(validationInputType, "validationInputType");

        RecipientValidationInputType recipientValidationInputType;
        // Each fixed validation constant maps to one recipient input type object. A regex
        // validation carries over its placeholder, pattern and error message, and any other type
        // throws NoWhenBranchMatchedException.
        if (AbstractUntypedDecoder.objectsEqual(validationInputType, EmailValidationInputType.EMAIL)) {
            recipientValidationInputType = new NoRecipientInputType();
        } else if (AbstractUntypedDecoder.objectsEqual(validationInputType, MsisdnValidationInputType.MSISDN)) {
            recipientValidationInputType = new SingleRecipientInputType();
        } else if (AbstractUntypedDecoder.objectsEqual(validationInputType, NoneValidationInputType.NONE)) {
            recipientValidationInputType = new GroupRecipientInputType();
        } else if (AbstractUntypedDecoder.objectsEqual(validationInputType, PhoneValidationInputType.PHONE)) {
            recipientValidationInputType = new ContactRecipientInputType();
        } else if (validationInputType instanceof RegexInputValidation) {
            RegexValidationInput.Companion.getClass();
            RegexInputValidation regexInputValidation = (RegexInputValidation) validationInputType;
            String errorMessage = regexInputValidation.errorMessage;
            String placeholder = regexInputValidation.placeholder;
            String regexPattern = regexInputValidation.regexPattern;
            // Arguments go in the order placeholder, pattern, error message, which differs from
            // the order they were read above.
            recipientValidationInputType = new RegexValidationInput(placeholder, regexPattern, errorMessage);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        ProductFlowType.Companion.getClass();
        // Ordinal 0 gives Default, 1 gives BlueLabelElectricity and 3 gives Game. Ordinal 2 gives
        // Vas2Net only for an Electricity, TV or Betting serviceInfo and Unknown otherwise; any
        // other ordinal throws. For example, ordinal 2 with a null serviceInfo yields Unknown,
        // because instanceof is false for null.
        int ordinal = product.validationType.getKind().ordinal();
        ProductFlowType productFlowType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    productFlowType = ProductFlowType.Game;
                } else if (serviceInfo instanceof Electricity || serviceInfo instanceof TV || serviceInfo instanceof Betting) {
                    productFlowType = ProductFlowType.Vas2Net;
                } else {
                    productFlowType = ProductFlowType.Unknown;
                }
            } else {
                productFlowType = ProductFlowType.BlueLabelElectricity;
            }
        } else {
            productFlowType = ProductFlowType.Default;
        }



        // A null serviceInfo leaves serviceId null, which the serialized form allows as a nullable
        // element.
        ServiceId serviceId = serviceInfo != null ? serviceInfo.getServiceId() : null;

        return new RecipientProductInfo(productId, productName, playerIdInfo, playerIdLabel, playerIdInfoGifLocation, recipientValidationInputType, productFlowType, serviceId);
    }

    public final KSerializer serializer() {
        return RecipientProductInfoSerializer.INSTANCE;
    }
}
