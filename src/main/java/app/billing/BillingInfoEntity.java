/*
 * Immutable holder for a person's billing name, email and phone details, with equals, hashCode and
 * toString over all six fields. Callers build it through the constructor that checks each
 * argument. BillingInfoEntitySerializer builds it through the other constructor, passing a bit
 * mask of decoded fields so that missing input is reported before any field is set.
 */
package app.billing;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

@Serializable
public final class BillingInfoEntity {
    /**
     * Static entry point that returns the serializer for this type.
     */
    public static final BillingInfoEntityCompanion Companion = new BillingInfoEntityCompanion();
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String phoneNumberCountryCode;
    public final String phoneNumberDialCode;

    /**
     * Used by deserialization: seenFields has one bit per field, bit 0 for firstName up to bit 5
     * for phoneNumberDialCode, and 63 means all six were read. If the dial code never arrived,
     * seenFields is 31, and 31 & 63 is 31, not 63, so throwMissingFieldException gets the mask and
     * the descriptor and no field is assigned.
     */
    public BillingInfoEntity(int seenFields, String firstName, String lastName, String email, String phoneNumber, String phoneNumberCountryCode, String phoneNumberDialCode) {
        if (63 != (seenFields & 63)) {
            AppContextProvider.throwMissingFieldException(seenFields, 63, BillingInfoEntitySerializer.descriptor);
            throw null;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneNumberCountryCode = phoneNumberCountryCode;
        this.phoneNumberDialCode = phoneNumberDialCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingInfoEntity)) {
            return false;
        }
        BillingInfoEntity billingInfoEntity = (BillingInfoEntity) obj;
        // Fields are compared in constructor order, and the method returns false at the first pair
        // that objectsEqual rejects.
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, billingInfoEntity.firstName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.lastName, billingInfoEntity.lastName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.email, billingInfoEntity.email)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, billingInfoEntity.phoneNumber)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumberCountryCode, billingInfoEntity.phoneNumberCountryCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumberDialCode, billingInfoEntity.phoneNumberDialCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from firstName.hashCode() * 31 and feeds lastName, email, phoneNumber and
        // phoneNumberCountryCode in turn through HashUtils.combine with 31. It then adds
        // phoneNumberDialCode.hashCode(), so the same six fields that equals compares take part.
        return this.phoneNumberDialCode.hashCode() + HashUtils.combine(this.phoneNumberCountryCode, HashUtils.combine(this.phoneNumber, HashUtils.combine(this.email, HashUtils.combine(this.lastName, this.firstName.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingInfoEntity(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", phoneNumberCountryCode=");
        sb.append(this.phoneNumberCountryCode);
        sb.append(", phoneNumberDialCode=");
        // The builder, the dial code and the closing parenthesis are handed to w0_2.j, whose
        // result is returned.
        return w0_2.j(sb, this.phoneNumberDialCode, ")");
    }

    /**
     * Direct constructor: each argument goes to checkParameterNotNull with its parameter name
     * before any field is assigned.
     */
    public BillingInfoEntity(String firstName, String lastName, String email, String phoneNumber, String phoneNumberCountryCode, String phoneNumberDialCode) {
        AbstractUntypedDecoder.checkParameterNotNull(firstName, "firstName");
        AbstractUntypedDecoder.checkParameterNotNull(lastName, "lastName");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumber, "phoneNumber");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberCountryCode, "phoneNumberCountryCode");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberDialCode, "phoneNumberDialCode");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneNumberCountryCode = phoneNumberCountryCode;
        this.phoneNumberDialCode = phoneNumberDialCode;
    }
}
