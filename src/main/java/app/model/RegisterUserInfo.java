/*
 * Holds a required first and last name as an immutable value, equal when both names match.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class RegisterUserInfo {
    public final String firstName;
    public final String lastName;

    public RegisterUserInfo(String firstName, String lastName) {
        // Both names pass checkParameterNotNull before either field is set.
        AbstractUntypedDecoder.checkParameterNotNull(firstName, "firstName");
        AbstractUntypedDecoder.checkParameterNotNull(lastName, "lastName");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUserInfo)) {
            return false;
        }
        RegisterUserInfo registerUserInfo = (RegisterUserInfo) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, registerUserInfo.firstName) || !AbstractUntypedDecoder.objectsEqual(this.lastName, registerUserInfo.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as firstName.hashCode() * 31 + lastName.hashCode() with no null guard, relying on
        // the constructor's checks; names "a" and "b" give 97 * 31 + 98 = 3105.
        int hashCode = this.firstName.hashCode() * 31;
        return this.lastName.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterUserInfo(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return w0_2.j(sb, this.lastName, ")");
    }
}
