/*
 * Immutable, serializable value holding five fields of a saved payment credential form: four
 * strings and a default-credential flag. Callers build it through the five-argument constructor.
 * kotlinx serialization goes through EditSeamlessFormDataSerializer, which reads the fields and
 * then calls the masked constructor, so a missing field is caught. equals, hashCode and toString
 * cover all five fields, and both the static serializer() and Companion.serializer() return the
 * same serializer singleton.
 */
package app.coroutine3;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EditSeamlessFormData {
    public static final Companion Companion = new Companion();
    public final String credentialId;
    public final boolean defaultPaymentCredential;
    public final String paymentChannelId;
    public final String paymentMethodName;
    public final String paymentMethodTypeId;

    /**
     * Each of the four strings goes to tp.d_2.s0 with its parameter name before any field is set;
     * the boolean gets no such step.
     */
    public EditSeamlessFormData(String paymentMethodName, String credentialId, String paymentChannelId, String paymentMethodTypeId, boolean defaultPaymentCredential) {
        tp.d_2.s0(paymentMethodName, "paymentMethodName");
        tp.d_2.s0(credentialId, "credentialId");
        tp.d_2.s0(paymentChannelId, "paymentChannelId");
        tp.d_2.s0(paymentMethodTypeId, "paymentMethodTypeId");
        this.paymentMethodName = paymentMethodName;
        this.credentialId = credentialId;
        this.paymentChannelId = paymentChannelId;
        this.paymentMethodTypeId = paymentMethodTypeId;
        this.defaultPaymentCredential = defaultPaymentCredential;
    }

    // Used by the generated serializer; each of the five low mask bits marks a field that was read.
    public EditSeamlessFormData(int i, String s, String s1, String s2, String s3, boolean z) {
        // Every field is required, so all five bits must be set. A full read gives 1|2|4|8|16 = 31
        // and passes. A payload missing credentialId gives 29, and 29 & 31 != 31 sends the mask to
        // nu.f0_2.G0; if that call returns, throw null raises a NullPointerException, so no
        // half-filled object is built.
        if (31 != (i & 31)) {
            nu.f0_2.G0(i, 31, EditSeamlessFormDataSerializer.descriptor);
            throw null;
        }
        paymentMethodName = s;
        credentialId = s1;
        paymentChannelId = s2;
        paymentMethodTypeId = s3;
        defaultPaymentCredential = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSeamlessFormData)) {
            return false;
        }
        EditSeamlessFormData obj1 = (EditSeamlessFormData) obj;
        // Strings are compared through tp.d_2.a0 in declaration order, and the first mismatch
        // returns false; the flag is compared last with ==.
        if (!tp.d_2.a0(paymentMethodName, obj1.paymentMethodName)) {
            return false;
        }
        if (!tp.d_2.a0(credentialId, obj1.credentialId)) {
            return false;
        }
        if (!tp.d_2.a0(paymentChannelId, obj1.paymentChannelId)) {
            return false;
        }
        if (!tp.d_2.a0(paymentMethodTypeId, obj1.paymentMethodTypeId)) {
            return false;
        } else {
            return defaultPaymentCredential == obj1.defaultPaymentCredential;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four strings into the hash with HashUtils.combineHash and multiplier 31,
        // starting from paymentMethodName, then adds the flag's Boolean hash, so it uses exactly
        // the fields that equals compares.
        return Boolean.hashCode(defaultPaymentCredential) + HashUtils.combineHash(paymentMethodTypeId, HashUtils.combineHash(paymentChannelId, HashUtils.combineHash(credentialId, paymentMethodName.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder dbg = new StringBuilder();
        dbg.append("EditSeamlessFormData(paymentMethodName=");
        dbg.append(paymentMethodName);
        dbg.append(", credentialId=");
        dbg.append(credentialId);
        dbg.append(", paymentChannelId=");
        dbg.append(paymentChannelId);
        dbg.append(", paymentMethodTypeId=");
        dbg.append(paymentMethodTypeId);
        dbg.append(", defaultPaymentCredential=");
        return w0_2.l(dbg, defaultPaymentCredential, ")");
    }

    /** The serializer, for Kotlin callers (EditSeamlessFormData.serializer()). */
    public static KSerializer<EditSeamlessFormData> serializer() {
        return EditSeamlessFormDataSerializer.INSTANCE;
    }

    /** Companion: the serializer of EditSeamlessFormData. */
    public static final class Companion {
        public final KSerializer<EditSeamlessFormData> serializer() {
            return EditSeamlessFormDataSerializer.INSTANCE;
        }
    }
}
