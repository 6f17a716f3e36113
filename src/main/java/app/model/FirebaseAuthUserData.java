/*
 * Immutable sign-in record pairing a Firebase user id and token with the sign-in type and optional
 * email and names. Only the token and type must be non-null; the id and the three profile strings
 * may be null. Equals compares all six fields, and hashCode combines them in the same order with
 * multiplier 31. The printed form shows every field but hides the token's value.
 */
package app.model;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class FirebaseAuthUserData {
    public final String firebaseId;
    public final String firebaseToken;
    public final AuthType type;
    public final String email;
    public final String firstName;
    public final String lastName;

    public FirebaseAuthUserData(final String firebaseId, final String firebaseToken, final AuthType type, final String email, final String firstName, final String lastName) {
        // Only these two are checked for null. hashCode relies on type being non-null, since it
        // calls type.hashCode() directly.
        AbstractUntypedDecoder.checkParameterNotNull(firebaseToken, "firebaseToken");
        AbstractUntypedDecoder.checkParameterNotNull(type, "type");
        this.firebaseId = firebaseId;
        this.firebaseToken = firebaseToken;
        this.type = type;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /** The sign-in method; Kotlin callers read it as authType. */
    public final AuthType getAuthType() {
        return type;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseAuthUserData)) {
            return false;
        }
        final FirebaseAuthUserData firebaseAuthUserData = (FirebaseAuthUserData) other;
        if (!AbstractUntypedDecoder.objectsEqual(firebaseId, firebaseAuthUserData.firebaseId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(firebaseToken, firebaseAuthUserData.firebaseToken)) {
            return false;
        }
        // The type is compared by reference, not through equals.
        if (type != firebaseAuthUserData.type) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(email, firebaseAuthUserData.email)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(firstName, firebaseAuthUserData.firstName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(lastName, firebaseAuthUserData.lastName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null id, email, first name or last name each adds 0. When email and both names are
        // null, result3 is result times 31 and the return value is result times 29791, which is 31
        // cubed.
        int hash = firebaseId != null ? firebaseId.hashCode() : 0;
        int result = type.hashCode() + HashUtils.accumulate(firebaseToken, hash * 31, 31);
        int result2 = 0;
        String emailValue = email;
        int result3 = (emailValue != null ? emailValue.hashCode() : 0) + (result * 31);
        String firstNameValue = firstName;
        int result4 = firstNameValue != null ? firstNameValue.hashCode() : 0;
        String lastNameValue = lastName;
        if (lastNameValue != null) {
            result2 = lastNameValue.hashCode();
        }
        return result2 + ((result4 + (result3 * 31)) * 31);
    }

    public final String toString() {
        // The printed form shows *** instead of a non-null firebaseToken.
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("FirebaseAuthUserData(firebaseId=").append(firebaseId).append(", firebaseToken=").append(firebaseToken == null ? "null" : "***").append(", type=").append(type).append(", email=").append(email).append(", firstName=").append(firstName).append(", lastName="), lastName, ")");
    }

}
