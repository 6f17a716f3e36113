/*
 * Groups a chosen payment channel with optional form data and optional saved credential data into
 * one serializable value. Regular code uses the three-argument constructor, which stores the
 * references as given. The four-argument form is for deserialization and first checks a presence
 * mask covering all three elements. equals compares the three fields in order. hashCode combines
 * them with a multiplier of 31 and treats the form and credential fields as possibly null.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

@Serializable
public final class SelectedMethodEntity {
    public static final SelectedMethodEntityCompanion Companion =
            new SelectedMethodEntityCompanion();

    /**
     * hashCode calls this field's hashCode directly, so it must be non-null whenever the object is
     * hashed.
     */
    public final PaymentChannelEntity paymentChannelEntity;
    public final PaymentFormDataEntity paymentFormData;

    public final SavedCredentialDataEntity savedCredentialData;

    // Used by the generated serializer; all three fields must be present.
    public SelectedMethodEntity(
            int i,
            PaymentChannelEntity paymentChannelEntity,
            PaymentFormDataEntity paymentFormDataEntity,
            SavedCredentialDataEntity savedCredentialDataEntity) {
        // Bits 1, 2 and 4 mark channel, form data and credentials, and all three must be set. For
        // example, i = 5 (form data absent) gives 7 & 5 = 5 and takes the missing-field path. Only
        // presence is checked, so elements present with null values pass.
        if (7 != (i & 7)) {
            AppContextProvider.throwMissingFieldException(
                    i, 7, SelectedMethodEntitySerializer.descriptor);
            throw null;
        }
        this.paymentChannelEntity = paymentChannelEntity;
        this.paymentFormData = paymentFormDataEntity;
        this.savedCredentialData = savedCredentialDataEntity;
    }

    public SelectedMethodEntity(
            PaymentChannelEntity paymentChannelEntity,
            PaymentFormDataEntity paymentFormDataEntity,
            SavedCredentialDataEntity savedCredentialDataEntity) {

        // No null checks are made here; the form and credential data may be null.
        this.paymentChannelEntity = paymentChannelEntity;
        this.paymentFormData = paymentFormDataEntity;
        this.savedCredentialData = savedCredentialDataEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedMethodEntity)) {
            return false;
        }
        SelectedMethodEntity selectedMethodEntity = (SelectedMethodEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(
                this.paymentChannelEntity, selectedMethodEntity.paymentChannelEntity)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(
                this.paymentFormData, selectedMethodEntity.paymentFormData)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(
                this.savedCredentialData, selectedMethodEntity.savedCredentialData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (channel * 31 + form) * 31 + credentials, with a null form or credential
        // counting 0. For example, channel hash 1, null form and credential hash 2 give (31 + 0) *
        // 31 + 2 = 963.
        int hashCode = this.paymentChannelEntity.hashCode() * 31;
        PaymentFormDataEntity paymentFormDataEntity = this.paymentFormData;
        int combined = (hashCode + (paymentFormDataEntity == null ? 0 : paymentFormDataEntity.hashCode()))
                        * 31;
        SavedCredentialDataEntity savedCredentialDataEntity = this.savedCredentialData;
        return combined + (savedCredentialDataEntity != null ? savedCredentialDataEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null form or credential field as "null".
        return "SelectedMethodEntity(paymentChannelEntity="
                + this.paymentChannelEntity
                + ", paymentFormData="
                + this.paymentFormData
                + ", savedCredentialData="
                + this.savedCredentialData
                + ")";
    }
}
