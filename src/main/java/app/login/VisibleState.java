/*
 * Login UI state that shows an email address. The email must be non-null, and two states are equal
 * when their emails match under objectsEqual.
 */
package app.login;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class VisibleState extends LoginUiState {
    public final String email;

    public VisibleState(String email) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.email, ((VisibleState) obj).email);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which looks only at the email; the constructor's null check
        // keeps the field non-null here.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Visible(email="), this.email, ")");
    }
}
