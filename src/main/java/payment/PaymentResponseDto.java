/*
 * Immutable response record carrying a transaction reference, a status, an authorization URL, two
 * optional nested secure objects, a payment instruction list, an expiry, messages, an amount and a
 * currency symbol. PaymentResponseDtoSerializer fills it through the mask-checked constructor,
 * which needs all eleven elements to have been seen, even those whose values may be null. equals,
 * hashCode and toString each cover every field in declaration order, so adding a field means
 * updating all three together.
 */
package payment;

import fields.HashUtils;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentResponseDto {
    public static final PaymentResponseDtoCompanion Companion = new PaymentResponseDtoCompanion();
    /**
     * Eleven slots match the descriptor indexes; only index 5, paymentInstructionV2, has a
     * prebuilt list serializer, which PaymentResponseDtoSerializer shares.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(PaymentInstructionDtoSerializer.INSTANCE), null, null, null, null, null};
    /**
     * Equality and hashing rely on BigDecimal.equals and hashCode, under which 1.0 and 1.00
     * differ.
     */
    public final BigDecimal amount;
    public final String authorizationUrl;
    public final String currencySymbol;
    public final String customerMessage;
    /**
     * Boxed Long, so an absent expiry is null rather than 0.
     */
    public final Long expiryTimeStamp;
    public final String message;
    public final List<PaymentInstructionDto> paymentInstructionV2;
    public final String status;
    public final ThreeDSecureDto threeDSecure;
    public final ThreeDSecureV2Dto threeDSecureV2;
    public final String transactionReference;

    /**
     * seen is the element bit mask. 2047 is bits 0 to 10 set (2^11 - 1), one bit per parameter in
     * order, so a mask of 2046 (no transactionReference) fails.
     */
    public PaymentResponseDto(int seen, String transactionReference, String status, String authorizationUrl, ThreeDSecureDto threeDSecure, ThreeDSecureV2Dto threeDSecureV2, List<PaymentInstructionDto> paymentInstructionV2, Long expiryTimeStamp, String message, BigDecimal amount, String currencySymbol, String customerMessage) {
        // All eleven fields are required; the helper throws for the missing ones.
        if (2047 != (seen & 0x7ff)) {
            nu.f0_2.G0(seen, 2047, PaymentResponseDtoSerializer.descriptor);
            throw null;
        }
        this.transactionReference = transactionReference;
        this.status = status;
        this.authorizationUrl = authorizationUrl;
        this.threeDSecure = threeDSecure;
        this.threeDSecureV2 = threeDSecureV2;
        this.paymentInstructionV2 = paymentInstructionV2;
        this.expiryTimeStamp = expiryTimeStamp;
        this.message = message;
        this.amount = amount;
        this.currencySymbol = currencySymbol;
        this.customerMessage = customerMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentResponseDto)) {
            return false;
        }
        PaymentResponseDto other = (PaymentResponseDto) o;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // null fields don't break equality.
        return Intrinsics.areEqual(this.transactionReference, other.transactionReference) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.authorizationUrl, other.authorizationUrl) && Intrinsics.areEqual(this.threeDSecure, other.threeDSecure) && Intrinsics.areEqual(this.threeDSecureV2, other.threeDSecureV2) && Intrinsics.areEqual(this.paymentInstructionV2, other.paymentInstructionV2) && Intrinsics.areEqual(this.expiryTimeStamp, other.expiryTimeStamp) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.currencySymbol, other.currencySymbol) && Intrinsics.areEqual(this.customerMessage, other.customerMessage);
    }

    @Override
    public final int hashCode() {
        // i will hold customerMessage's hash and stays 0 when customerMessage is null.
        int i = 0;
        String transactionReference = this.transactionReference;
        // The hash starts from transactionReference's hash (0 if null) times 31, and that value
        // and status go into HashUtils.addHash with 31.
        int hashCode = HashUtils.addHash(this.status, (transactionReference == null ? 0 : transactionReference.hashCode()) * 31, 31);
        String authorizationUrl = this.authorizationUrl;
        // Each later field adds its hash, or 0 for null, and the sum is multiplied by 31.
        hashCode = (hashCode + (authorizationUrl == null ? 0 : authorizationUrl.hashCode())) * 31;
        ThreeDSecureDto threeDSecure = this.threeDSecure;
        hashCode = (hashCode + (threeDSecure == null ? 0 : threeDSecure.hashCode())) * 31;
        ThreeDSecureV2Dto threeDSecureV2 = this.threeDSecureV2;
        hashCode = (hashCode + (threeDSecureV2 == null ? 0 : threeDSecureV2.hashCode())) * 31;
        List<PaymentInstructionDto> paymentInstructionV2 = this.paymentInstructionV2;
        hashCode = (hashCode + (paymentInstructionV2 == null ? 0 : paymentInstructionV2.hashCode())) * 31;
        Long expiryTimeStamp = this.expiryTimeStamp;
        hashCode = (hashCode + (expiryTimeStamp == null ? 0 : expiryTimeStamp.hashCode())) * 31;
        String message = this.message;
        hashCode = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        BigDecimal amount = this.amount;
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        String currencySymbol = this.currencySymbol;
        hashCode = (hashCode + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
        String customerMessage = this.customerMessage;
        if (customerMessage != null) {
            i = customerMessage.hashCode();
        }
        // customerMessage is added last, without a further multiply by 31.
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and null values print as "null" through
        // StringBuilder.append.
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("PaymentResponseDto(transactionReference=")
                .append(this.transactionReference).append(", status=").append(this.status).append(", authorizationUrl=").append(this.authorizationUrl)
                .append(", threeDSecure=").append(this.threeDSecure).append(", threeDSecureV2=").append(this.threeDSecureV2)
                .append(", paymentInstructionV2=").append(this.paymentInstructionV2).append(", expiryTimeStamp=").append(this.expiryTimeStamp).append(", message=")
                .append(this.message).append(", amount=").append(this.amount).append(", currencySymbol=").append(this.currencySymbol)
                .append(", customerMessage="), this.customerMessage, ")");
    }
}
