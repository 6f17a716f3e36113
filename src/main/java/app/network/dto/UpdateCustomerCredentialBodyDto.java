/*
 * Holds the request body for updating a customer payment credential: a country code, a payment
 * channel id, a method-type id, a default flag, and an UpdatePaymentCredentialDto that may be
 * null. One constructor builds the body directly and null-checks only the three strings. The other
 * takes a decode bit mask and requires all five bits. equals and hashCode cover every field, and
 * both treat a null paymentCredential as an ordinary value.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateCustomerCredentialBodyDto {
    public static final UpdateCustomerCredentialBodyDtoCompanion Companion = new UpdateCustomerCredentialBodyDtoCompanion();
    public final String countryCode;
    public final boolean defaultPaymentCredential;
    /**
     * May be null: neither constructor checks it, and both hashCode and equals allow for null.
     */
    public final UpdatePaymentCredentialDto paymentCredential;
    public final String paymentChannelId;
    public final String paymentMethodTypeId;


    /**
     * The argument order differs from the field declaration order: the default flag comes fourth
     * and the credential last.
     */
    public UpdateCustomerCredentialBodyDto(String countryCode, String paymentChannelId, String paymentMethodTypeId, boolean defaultPaymentCredential, UpdatePaymentCredentialDto paymentCredential) {
        // Only the three strings are checked. A null here throws before any field is set.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(paymentChannelId, "paymentChannelId");
        Intrinsics.checkNotNullParameter(paymentMethodTypeId, "paymentMethodTypeId");
        this.countryCode = countryCode;
        this.paymentChannelId = paymentChannelId;
        this.paymentMethodTypeId = paymentMethodTypeId;
        this.defaultPaymentCredential = defaultPaymentCredential;
        this.paymentCredential = paymentCredential;
    }

    public UpdateCustomerCredentialBodyDto(int seen,
                                           String countryCode,
                                           String paymentChannelId,
                                           String paymentMethodTypeId,
                                           boolean defaultPaymentCredential,
                                           UpdatePaymentCredentialDto paymentCredential) {
        // 31 is bits 1, 2, 4, 8 and 16, one per field. For example, seen 15 lacks bit 16, so 31 &
        // 15 = 15 and the constructor throws.
        if (31 != (31 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, UpdateCustomerCredentialBodyDtoSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        } else {
            this.countryCode = countryCode;
            this.paymentChannelId = paymentChannelId;
            this.paymentMethodTypeId = paymentMethodTypeId;
            this.defaultPaymentCredential = defaultPaymentCredential;
            this.paymentCredential = paymentCredential;
        }
    }

    @Override
    public String toString() {
        return "UpdateCustomerCredentialBodyDto(countryCode="
                + this.countryCode +
                ", paymentChannelId=" + this.paymentChannelId +
                ", paymentMethodTypeId=" + this.paymentMethodTypeId +
                ", defaultPaymentCredential=" + this.defaultPaymentCredential +
                ", paymentCredential=" + this.paymentCredential + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five fields in constructor order with multiplier 31. A null paymentCredential
        // counts as 0, so a body without a credential still hashes.
        return ((((this.countryCode.hashCode() * 31 + this.paymentChannelId.hashCode()) * 31 + this.paymentMethodTypeId.hashCode()) * 31 + Boolean.hashCode(this.defaultPaymentCredential)) * 31) + (this.paymentCredential == null ? 0 : this.paymentCredential.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof UpdateCustomerCredentialBodyDto) {
            UpdateCustomerCredentialBodyDto that = (UpdateCustomerCredentialBodyDto) other;
            if (!Intrinsics.areEqual(this.countryCode, that.countryCode))
                return false;
            if (!Intrinsics.areEqual(this.paymentChannelId, that.paymentChannelId))
                return false;
            if (!Intrinsics.areEqual(this.paymentMethodTypeId, that.paymentMethodTypeId))
                return false;
            if (this.defaultPaymentCredential != that.defaultPaymentCredential)
                return false;
            // Intrinsics.areEqual is null-aware, so two bodies with null credentials are equal
            // when the other fields match.
            return Intrinsics.areEqual(this.paymentCredential, that.paymentCredential);
        } else {
            return false;
        }
    }
}
