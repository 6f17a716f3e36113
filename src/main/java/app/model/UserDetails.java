/*
 * Immutable contact details of a user: four optional strings with null-tolerant hashing and
 * field-by-field equality.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class UserDetails {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String email;

    /**
     * Every argument is stored as given, so any field may be null.
     */
    public UserDetails(String firstName, String lastName, String phoneNumber, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetails)) {
            return false;
        }
        UserDetails userDetails = (UserDetails) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, userDetails.firstName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.lastName, userDetails.lastName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, userDetails.phoneNumber)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.email, userDetails.email);
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        int i = 0;
        // Uses a 31-multiplier chain with 0 for each null field; the last field, email, is added
        // without a trailing multiplication. With only firstName set to "a" the result is 97 *
        // 31^3 = 2889727, and with all four fields null it is 0.
        int hashCode = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode3 = (hashCode2 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            i = email.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, each after its name, matching the order used by
        // equals.
        StringBuilder sb = new StringBuilder("UserDetails(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        return w0_2.j(sb, this.email, ")");
    }
}
