/*
 * Holds a first name, last name, phone number and email, each of which may be null. The
 * deserialization constructor, fed by UserDetailsDtoSerializer, requires all four keys to have
 * been read, even when their values are null. equals, hashCode and toString take the fields in the
 * order firstName, lastName, phoneNumber, email.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserDetailsDto {
    public static final UserDetailsDtoCompanion Companion = new UserDetailsDtoCompanion();
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;

    @Override
    public final boolean equals(Object other) {
        // equal is never reassigned, so getting past all four comparisons returns true.
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDetailsDto)) {
            return false;
        } else {
            UserDetailsDto dto = (UserDetailsDto) other;
            // The first field that differs returns false, and later fields are not compared; null
            // equals only null.
            if (!Intrinsics.areEqual(this.firstName, dto.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, dto.lastName)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.phoneNumber, dto.phoneNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.email, dto.email)) {
                    return false;
                } else {
                    return equal;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // emailHash stays 0 when email is null, the same 0 used for the other null fields.
        int emailHash = 0;
        String field = this.firstName;
        int fieldHash;
        if (field == null) {
            fieldHash = 0;
        } else {
            fieldHash = field.hashCode();
        }

        // Running total is ((h(firstName)*31 + h(lastName))*31 + h(phoneNumber))*31 + h(email),
        // with null as 0; e.g. all four null gives 0.
        int upToFirstName = fieldHash * 31;
        field = this.lastName;
        if (field == null) {
            fieldHash = 0;
        } else {
            fieldHash = field.hashCode();
        }

        // fieldHash now holds the running total through lastName, not a single field's hash.
        fieldHash = (upToFirstName + fieldHash) * 31;
        field = this.phoneNumber;
        int upToPhoneNumber;
        if (field == null) {
            upToPhoneNumber = 0;
        } else {
            upToPhoneNumber = field.hashCode();
        }

        upToPhoneNumber = (fieldHash + upToPhoneNumber) * 31;
        String emailValue = this.email;
        if (emailValue != null) {
            emailHash = emailValue.hashCode();
        }

        return upToPhoneNumber + emailHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserDetailsDto(");
        sb.append("firstName=").append(this.firstName).append(", ");
        sb.append("lastName=").append(this.lastName).append(", ");
        sb.append("phoneNumber=").append(this.phoneNumber).append(", ");
        sb.append("email=").append(this.email);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: all four fields are required, so all their bits must be set in seen.
    public UserDetailsDto(int seen, String firstName, String lastName, String phoneNumber, String email) {
        // 15 covers bits 1, 2, 4 and 8; e.g. input with only firstName and email gives seen = 9, 9
        // & 15 = 9 is not 15, and the missing-field error is raised.
        if (15 == (seen & 15)) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneNumber = phoneNumber;
            this.email = email;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UserDetailsDtoSerializer.descriptor);
            throw null;
        }
    }
}
