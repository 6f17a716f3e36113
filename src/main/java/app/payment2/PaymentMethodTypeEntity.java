/*
 * Describes one payment method type: an id, two credential flags and an enum form type, with
 * equality, hashing and text over these four fields. Its serializer decodes through the mask
 * constructor, which requires bits 0 to 3. The serializer reads the enum's serializer from slot 3
 * of the static childSerializers array, the same slot it uses when encoding.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import com.seltavan.data.persistence.entity.payment.RawSeamlessPaymentFormType;

import hashing.BooleanHasher;

import kotlinx.serialization.KSerializer;

@Serializable
public final class PaymentMethodTypeEntity {

    public static final PaymentMethodTypeEntityCompanion Companion = new PaymentMethodTypeEntityCompanion();

    /**
     * Only slot 3 is filled, with the result of a call given the enum's fixed serial name and all
     * of its values. The serializer class provides the string and boolean serializers for slots 0
     * to 2 itself.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, com.bumptech.glide.e_2.T("com.seltavan.data.persistence.entity.payment.RawSeamlessPaymentFormType", RawSeamlessPaymentFormType.values())};

    public final String id;
    public final boolean canSaveCredentials;
    public final boolean canEditCredential;
    public final RawSeamlessPaymentFormType paymentFormType;

    /**
     * All four bits of mask 15 must be set. For example, seen = 13 (binary 1101) lacks bit 1, so
     * canSaveCredentials was not read and the missing-field call runs instead of storing the
     * placeholder false.
     */
    public PaymentMethodTypeEntity(int seen, String id, boolean canSaveCredentials, boolean canEditCredential, RawSeamlessPaymentFormType paymentFormType) {
        super();
        if (15 != (seen & 15)) {
            nu.f0_2.throwMissingFieldException(seen, 15, PaymentMethodTypeEntitySerializer.descriptor);
            // the call above always throws
            throw null;
        } else {
            this.id = id;
            this.canSaveCredentials = canSaveCredentials;
            this.canEditCredential = canEditCredential;
            this.paymentFormType = paymentFormType;
        }
    }

    /**
     * Compares id first, then the two flags, then the enum by identity, which is exact for enum
     * constants.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentMethodTypeEntity)) {
            return false;
        } else {
            PaymentMethodTypeEntity entity = (PaymentMethodTypeEntity) other;
            if (!tp.d_2.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.canSaveCredentials != entity.canSaveCredentials) {
                return false;
            } else if (this.canEditCredential != entity.canEditCredential) {
                return false;
            } else {
                return this.paymentFormType == entity.paymentFormType;
            }
        }
    }

    /**
     * Folds id, canSaveCredentials and canEditCredential with multiplier 31, then adds the enum's
     * hash; id and paymentFormType are hashed directly.
     */
    public int hashCode() {
        return this.paymentFormType.hashCode() + BooleanHasher.combine(this.canEditCredential, BooleanHasher.combine(this.canSaveCredentials, this.id.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "PaymentMethodTypeEntity(id=" + this.id + ", canSaveCredentials=" + this.canSaveCredentials + ", canEditCredential=" + this.canEditCredential + ", paymentFormType=" + this.paymentFormType + ")";
    }

    /**
     * No mask check here; the caller supplies all four values.
     */
    public PaymentMethodTypeEntity(String id, boolean canSaveCredentials, boolean canEditCredential, RawSeamlessPaymentFormType paymentFormType) {
        this.id = id;
        this.canSaveCredentials = canSaveCredentials;
        this.canEditCredential = canEditCredential;
        this.paymentFormType = paymentFormType;
    }
}
