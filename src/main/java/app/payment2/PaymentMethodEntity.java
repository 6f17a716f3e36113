/*
 * Pairs a payment method enum value with an optional authorization URL as an immutable,
 * serializable value. The public constructor passes the enum to a not-null check and leaves the
 * URL unchecked. PaymentMethodEntitySerializer builds instances through the mask constructor after
 * decoding. The enum serializer lives in the static serializers array, so the serializer's encode,
 * decode and childSerializers paths all use that one object.
 */
package app.payment2;

import com.seltavan.data.persistence.entity.payment.RawPaymentMethod;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

@Serializable
public final class PaymentMethodEntity {

    public static final PaymentMethodEntityCompanion Companion =
            new PaymentMethodEntityCompanion();
    /**
     * Slot 0 holds the enum serializer. Slot 1 is null because the serializer handles the string
     * element directly with a nullable string serializer.
     */
    public static final KSerializer[] serializers;

    public final RawPaymentMethod rawPaymentMethod;
    public final String authorizationUrl;

    static {
        KSerializer[] childSerializers = {
            EnumsKt.createSimpleEnumSerializer(
                    "com.seltavan.data.persistence.entity.payment.RawPaymentMethod",
                    RawPaymentMethod.values()),
            null
        };
        serializers = childSerializers;
    }

    public PaymentMethodEntity(
            RawPaymentMethod rawPaymentMethod,
            String authorizationUrl) {

        AbstractUntypedDecoder.checkParameterNotNull(rawPaymentMethod, "rawPaymentMethod");
        this.rawPaymentMethod = rawPaymentMethod;
        // The URL may be null; it is encoded as a nullable string.
        this.authorizationUrl = authorizationUrl;
    }

    // Used by the generated serializer; both fields must be present.
    public PaymentMethodEntity(
            int i,
            RawPaymentMethod rawPaymentMethod,
            String authorizationUrl) {
        // Bit 1 is rawPaymentMethod and bit 2 is authorizationUrl, and both must be set. For
        // example, i = 1 gives 3 & 1 = 1 and takes the missing-field path. A present but null URL
        // still sets bit 2.
        if (3 != (i & 3)) {
            AppContextProvider.throwMissingFieldException(
                    i, 3, PaymentMethodEntitySerializer.descriptor);
            throw null;
        }
        this.rawPaymentMethod = rawPaymentMethod;
        this.authorizationUrl = authorizationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodEntity)) {
            return false;
        }
        PaymentMethodEntity paymentMethodEntity = (PaymentMethodEntity) obj;
        // Enum constants are singletons, so comparing references is enough.
        if (this.rawPaymentMethod != paymentMethodEntity.rawPaymentMethod) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(
                this.authorizationUrl, paymentMethodEntity.authorizationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes method hash times 31 plus the URL hash, with a null URL adding 0. Enum hashCode
        // is the identity hash, so the result holds only within one running process.
        int hashCode = this.rawPaymentMethod.hashCode() * 31;
        String url = this.authorizationUrl;
        return hashCode + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentMethodEntity(rawPaymentMethod="
                + this.rawPaymentMethod
                + ", authorizationUrl="
                + this.authorizationUrl
                + ")";
    }
}
