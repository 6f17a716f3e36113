/*
 * Immutable value that describes one payment channel entry. It holds identifiers (key, channelId,
 * credentialId), display data, checkbox states, button flags, an optional fee and the form type
 * used to collect extra input. The constructor requires non-null key, channelId, name, status and
 * paymentOption, and every other reference may be null. copy$default builds a modified instance
 * from an existing one under a bit mask. equals, hashCode and toString all cover the same 23
 * fields in constructor order.
 */
package app.checkout6;

import java.math.BigDecimal;

import app.checkout3.SaveCheckboxState;
import app.model.PaymentOption;
import app.model.PaymentStatus;
import app.payment3.ExtraInfo;
import app.payment3.Visibility;
import payment.SeamlessPaymentFormType;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;

public final class PaymentChannelItem {
    public final String channelId;
    public final String credentialId;
    /**
     * Nullable. BigDecimal.hashCode depends on scale, so 1.0 and 1.00 add different amounts to
     * this item's hashCode.
     */
    public final BigDecimal convenienceFee;
    public final String customerPaymentCredentialToken;
    public final ExtraInfo extraInfo;
    /**
     * Nullable in the constructor but required by copy$default.
     */
    public final PaymentFormType formType;
    public final boolean isGems;
    public final boolean isPreferred;
    /**
     * The selection coroutine reads this flag to find the chosen item. copy$default takes a
     * replacement value for it directly as its selected parameter.
     */
    public final boolean isSelected;
    /**
     * Required. Its hash seeds the hashCode chain.
     */
    public final String key;
    public final String name;
    public final PaymentOption paymentOption;
    public final String paymentMethodTypeId;
    public final Visibility setAsPreferredCheckboxState;
    public final boolean showDeleteButton;
    public final boolean showEditButton;
    /**
     * The constructor accepts null here. copy$default rejects null for this field, and also for
     * setAsPreferredCheckboxState, saveCheckboxState and formType.
     */
    public final SeamlessPaymentFormType seamlessPaymentFormType;
    public final boolean isCapitecPay;
    public final SaveCheckboxState saveCheckboxState;
    public final String pagaV1AuthorizationUrl;
    public final boolean requiresAdditionalInfo;
    /**
     * Required. equals compares it by reference with != instead of objectsEqual, and hashCode
     * calls its hashCode without a null check.
     */
    public final PaymentStatus status;
    public final String imageUrl;

    /**
     * The five checkParameterNotNull calls run before any field is assigned. The parameter order
     * is not the field declaration order. It is the order copy$default passes values in and the
     * order of its mask bits.
     */
    public PaymentChannelItem(String key, String channelId, boolean isSelected, String credentialId, String paymentMethodTypeId, SeamlessPaymentFormType seamlessPaymentFormType, String name, String imageUrl, PaymentStatus paymentStatus, Visibility setAsPreferredCheckboxState, boolean isPreferred, ExtraInfo extraInfo, SaveCheckboxState saveCheckboxState, PaymentFormType paymentFormType, boolean showDeleteButton, boolean showEditButton, BigDecimal convenienceFee, String customerPaymentCredentialToken, String pagaV1AuthorizationUrl, boolean requiresAdditionalInfo, boolean isGems, boolean isCapitecPay, PaymentOption paymentOption) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(channelId, "channelId");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(paymentStatus, "status");
        AbstractUntypedDecoder.checkParameterNotNull(paymentOption, "paymentOption");
        this.key = key;
        this.channelId = channelId;
        this.isSelected = isSelected;
        this.credentialId = credentialId;
        this.paymentMethodTypeId = paymentMethodTypeId;
        this.seamlessPaymentFormType = seamlessPaymentFormType;
        this.name = name;
        this.imageUrl = imageUrl;
        this.status = paymentStatus;
        this.setAsPreferredCheckboxState = setAsPreferredCheckboxState;
        this.isPreferred = isPreferred;
        this.extraInfo = extraInfo;
        this.saveCheckboxState = saveCheckboxState;
        this.formType = paymentFormType;
        this.showDeleteButton = showDeleteButton;
        this.showEditButton = showEditButton;
        this.convenienceFee = convenienceFee;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
        this.pagaV1AuthorizationUrl = pagaV1AuthorizationUrl;
        this.requiresAdditionalInfo = requiresAdditionalInfo;
        this.isGems = isGems;
        this.isCapitecPay = isCapitecPay;
        this.paymentOption = paymentOption;
    }

    // A field whose mask bit is clear takes null or false, unless it is one of the given parameters.
    public static PaymentChannelItem copy$default(PaymentChannelItem copyWith, boolean selected, Visibility setAsPreferredCheckboxState, SaveCheckboxState saveCheckboxState, PaymentFormType paymentFormType, int mask) {
        // Bit n of mask matches the nth constructor parameter: bit 0 (value 1) is key and bit 22
        // (value 4194304) is paymentOption. Mask 8388607 (all 23 bits set) copies every field of
        // copyWith and ignores the four given arguments. Mask 8388603 (all bits but value 4) keeps
        // every other field but takes selected from the caller.
        String key = null;
        if ((mask & 1) != 0) {
            key = copyWith.key;
        }
        String channelId = null;
        if ((mask & 2) != 0) {
            channelId = copyWith.channelId;
        }
        // A set bit overwrites the caller's selected with the source value. A caller that wants a
        // new selection must clear bit 2 (value 4).
        if ((mask & 4) != 0) {
            selected = copyWith.isSelected;
        }
        String credentialId = null;
        if ((mask & 8) != 0) {
            credentialId = copyWith.credentialId;
        }
        String paymentMethodTypeId = null;
        if ((mask & 16) != 0) {
            paymentMethodTypeId = copyWith.paymentMethodTypeId;
        }
        SeamlessPaymentFormType seamlessPaymentFormType = null;
        if ((mask & 32) != 0) {
            seamlessPaymentFormType = copyWith.seamlessPaymentFormType;
        }
        String name = null;
        if ((mask & 64) != 0) {
            name = copyWith.name;
        }
        String imageUrl = null;
        if ((mask & 128) != 0) {
            imageUrl = copyWith.imageUrl;
        }
        PaymentStatus status = null;
        if ((mask & 256) != 0) {
            status = copyWith.status;
        }
        // Bit 9 (value 512) likewise overrides the passed checkbox state. Clear it to keep the
        // argument.
        if ((mask & 512) != 0) {
            setAsPreferredCheckboxState = copyWith.setAsPreferredCheckboxState;
        }
        boolean isPreferred = false;
        if ((mask & 1024) != 0) {
            isPreferred = copyWith.isPreferred;
        }
        ExtraInfo extraInfo = null;
        if ((mask & 2048) != 0) {
            extraInfo = copyWith.extraInfo;
        }
        // Bits 12 (value 4096) and 13 (value 8192) follow the same rule for saveCheckboxState and
        // the form type.
        if ((mask & 4096) != 0) {
            saveCheckboxState = copyWith.saveCheckboxState;
        }
        if ((mask & 8192) != 0) {
            paymentFormType = copyWith.formType;
        }
        boolean showDeleteButton = false;
        if ((mask & 16384) != 0) {
            showDeleteButton = copyWith.showDeleteButton;
        }
        boolean showEditButton = false;
        if ((mask & 32768) != 0) {
            showEditButton = copyWith.showEditButton;
        }
        BigDecimal convenienceFee = null;
        if ((mask & 65536) != 0) {
            convenienceFee = copyWith.convenienceFee;
        }
        String customerPaymentCredentialToken = null;
        if ((131072 & mask) != 0) {
            customerPaymentCredentialToken = copyWith.customerPaymentCredentialToken;
        }
        String pagaV1AuthorizationUrl = null;
        if ((262144 & mask) != 0) {
            pagaV1AuthorizationUrl = copyWith.pagaV1AuthorizationUrl;
        }
        boolean requiresAdditionalInfo = false;
        if ((524288 & mask) != 0) {
            requiresAdditionalInfo = copyWith.requiresAdditionalInfo;
        }
        boolean isGems = false;
        if ((1048576 & mask) != 0) {
            isGems = copyWith.isGems;
        }
        boolean isCapitecPay = false;
        if ((mask & 2097152) != 0) {
            isCapitecPay = copyWith.isCapitecPay;
        }
        PaymentOption paymentOption = null;
        if ((mask & 4194304) != 0) {
            paymentOption = copyWith.paymentOption;
        }
        // Nine references are checked after masking. A clear bit on any of them with no
        // replacement value is caught here. For example, mask 0 with non-null arguments still hits
        // the check on key, because key is left null.
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(channelId, "channelId");
        // seamlessPaymentFormType, setAsPreferredCheckboxState, saveCheckboxState and formType are
        // checked here even though the constructor accepts them as null. A copy therefore requires
        // all four to end up non-null.
        AbstractUntypedDecoder.checkParameterNotNull(seamlessPaymentFormType, "seamlessPaymentFormType");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(status, "status");
        AbstractUntypedDecoder.checkParameterNotNull(setAsPreferredCheckboxState, "setAsPreferredCheckboxState");
        AbstractUntypedDecoder.checkParameterNotNull(saveCheckboxState, "saveCheckboxState");
        AbstractUntypedDecoder.checkParameterNotNull(paymentFormType, "formType");
        AbstractUntypedDecoder.checkParameterNotNull(paymentOption, "paymentOption");
        return new PaymentChannelItem(key, channelId, selected, credentialId, paymentMethodTypeId, seamlessPaymentFormType, name, imageUrl, status, setAsPreferredCheckboxState, isPreferred, extraInfo, saveCheckboxState, paymentFormType, showDeleteButton, showEditButton, convenienceFee, customerPaymentCredentialToken, pagaV1AuthorizationUrl, requiresAdditionalInfo, isGems, isCapitecPay, paymentOption);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentChannelItem)) {
            return false;
        }
        PaymentChannelItem paymentChannelItem = (PaymentChannelItem) obj;
        // Compares all 23 fields in constructor order and stops at the first difference. The
        // booleans and status use !=, and every other field goes through objectsEqual.
        if (!AbstractUntypedDecoder.objectsEqual(this.key, paymentChannelItem.key) || !AbstractUntypedDecoder.objectsEqual(this.channelId, paymentChannelItem.channelId) || this.isSelected != paymentChannelItem.isSelected || !AbstractUntypedDecoder.objectsEqual(this.credentialId, paymentChannelItem.credentialId) || !AbstractUntypedDecoder.objectsEqual(this.paymentMethodTypeId, paymentChannelItem.paymentMethodTypeId) || !AbstractUntypedDecoder.objectsEqual(this.seamlessPaymentFormType, paymentChannelItem.seamlessPaymentFormType) || !AbstractUntypedDecoder.objectsEqual(this.name, paymentChannelItem.name) || !AbstractUntypedDecoder.objectsEqual(this.imageUrl, paymentChannelItem.imageUrl) || this.status != paymentChannelItem.status || !AbstractUntypedDecoder.objectsEqual(this.setAsPreferredCheckboxState, paymentChannelItem.setAsPreferredCheckboxState) || this.isPreferred != paymentChannelItem.isPreferred || !AbstractUntypedDecoder.objectsEqual(this.extraInfo, paymentChannelItem.extraInfo) || !AbstractUntypedDecoder.objectsEqual(this.saveCheckboxState, paymentChannelItem.saveCheckboxState) || !AbstractUntypedDecoder.objectsEqual(this.formType, paymentChannelItem.formType) || this.showDeleteButton != paymentChannelItem.showDeleteButton || this.showEditButton != paymentChannelItem.showEditButton || !AbstractUntypedDecoder.objectsEqual(this.convenienceFee, paymentChannelItem.convenienceFee) || !AbstractUntypedDecoder.objectsEqual(this.customerPaymentCredentialToken, paymentChannelItem.customerPaymentCredentialToken) || !AbstractUntypedDecoder.objectsEqual(this.pagaV1AuthorizationUrl, paymentChannelItem.pagaV1AuthorizationUrl) || this.requiresAdditionalInfo != paymentChannelItem.requiresAdditionalInfo || this.isGems != paymentChannelItem.isGems || this.isCapitecPay != paymentChannelItem.isCapitecPay || !AbstractUntypedDecoder.objectsEqual(this.paymentOption, paymentChannelItem.paymentOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31 and folds in channelId through HashUtils.combineHash.
        // Each inline step adds one field's hash, or 0 when it is null, to the running value and
        // multiplies by 31. For example, a running value of 10 and a null credentialId give
        // (10+0)*31 = 310. int overflow simply wraps around.
        int result = HashUtils.combineHash(this.channelId, this.key.hashCode() * 31, 31);
        result = BooleanHasher.hashBoolean(this.isSelected, result, 31);
        String credentialId = this.credentialId;
        result = (result + (credentialId == null ? 0 : credentialId.hashCode())) * 31;
        String paymentMethodTypeId = this.paymentMethodTypeId;
        result = (result + (paymentMethodTypeId == null ? 0 : paymentMethodTypeId.hashCode())) * 31;
        result = ((this.seamlessPaymentFormType == null ? 0 : this.seamlessPaymentFormType.hashCode()) + result) * 31;
        result = HashUtils.combineHash(this.name, result, 31);
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        // status here and paymentOption at the end are dereferenced without a null check because
        // the constructor requires both.
        result = (this.status.hashCode() + result) * 31;
        result = ((this.setAsPreferredCheckboxState == null ? 0 : this.setAsPreferredCheckboxState.hashCode()) + result) * 31;
        result = BooleanHasher.hashBoolean(this.isPreferred, result, 31);
        ExtraInfo extraInfo = this.extraInfo;
        result = (result + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        result = ((this.saveCheckboxState == null ? 0 : this.saveCheckboxState.hashCode()) + result) * 31;
        result = ((this.formType == null ? 0 : this.formType.hashCode()) + result) * 31;
        result = BooleanHasher.hashBoolean(this.showDeleteButton, result, 31);
        result = BooleanHasher.hashBoolean(this.showEditButton, result, 31);
        BigDecimal convenienceFee = this.convenienceFee;
        result = (result + (convenienceFee == null ? 0 : convenienceFee.hashCode())) * 31;
        String customerPaymentCredentialToken = this.customerPaymentCredentialToken;
        result = (result + (customerPaymentCredentialToken == null ? 0 : customerPaymentCredentialToken.hashCode())) * 31;
        String pagaV1AuthorizationUrl = this.pagaV1AuthorizationUrl;
        result = (result + (pagaV1AuthorizationUrl == null ? 0 : pagaV1AuthorizationUrl.hashCode())) * 31;
        result = BooleanHasher.hashBoolean(this.requiresAdditionalInfo, result, 31);
        result = BooleanHasher.hashBoolean(this.isGems, result, 31);
        result = BooleanHasher.hashBoolean(this.isCapitecPay, result, 31);
        // paymentOption is added without the trailing multiply by 31, so the last field has weight
        // 1.
        return this.paymentOption.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order. A null field appears as the text null, and
        // booleans appear as true or false.
        StringBuilder stringBuilder = new StringBuilder("PaymentChannelItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", channelId=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(", credentialId=");
        stringBuilder.append(this.credentialId);
        stringBuilder.append(", paymentMethodTypeId=");
        stringBuilder.append(this.paymentMethodTypeId);
        stringBuilder.append(", seamlessPaymentFormType=");
        stringBuilder.append(this.seamlessPaymentFormType);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", setAsPreferredCheckboxState=");
        stringBuilder.append(this.setAsPreferredCheckboxState);
        stringBuilder.append(", isPreferred=");
        stringBuilder.append(this.isPreferred);
        stringBuilder.append(", extraInfo=");
        stringBuilder.append(this.extraInfo);
        stringBuilder.append(", saveCheckboxState=");
        stringBuilder.append(this.saveCheckboxState);
        stringBuilder.append(", formType=");
        stringBuilder.append(this.formType);
        stringBuilder.append(", showDeleteButton=");
        stringBuilder.append(this.showDeleteButton);
        stringBuilder.append(", showEditButton=");
        stringBuilder.append(this.showEditButton);
        stringBuilder.append(", convenienceFee=");
        stringBuilder.append(this.convenienceFee);
        stringBuilder.append(", customerPaymentCredentialToken=");
        stringBuilder.append(this.customerPaymentCredentialToken);
        stringBuilder.append(", pagaV1AuthorizationUrl=");
        stringBuilder.append(this.pagaV1AuthorizationUrl);
        stringBuilder.append(", requiresAdditionalInfo=");
        stringBuilder.append(this.requiresAdditionalInfo);
        stringBuilder.append(", isGems=");
        stringBuilder.append(this.isGems);
        stringBuilder.append(", isCapitecPay=");
        stringBuilder.append(this.isCapitecPay);
        stringBuilder.append(", paymentOption=");
        stringBuilder.append(this.paymentOption);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
