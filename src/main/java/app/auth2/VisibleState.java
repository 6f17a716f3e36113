/*
 * Dialog state for a shown dialog, holding a non-null suggested email and whether the user is
 * registered; the other AuthModalState here is HiddenState. Equality and hashing use both fields.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleState extends AuthModalState {

    public final String suggestedEmail;
    public final boolean isUserRegistered;

    public VisibleState(String suggestedEmail, boolean isUserRegistered) {
        super();
        // A null email fails here, so the suggestedEmail.hashCode() call in hashCode always has a
        // value.
        Intrinsics.checkNotNullParameter(suggestedEmail, "suggestedEmail");
        this.suggestedEmail = suggestedEmail;
        this.isUserRegistered = isUserRegistered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState)) {
            return false;
        }
        VisibleState other = (VisibleState) obj;
        String suggestedEmail = other.suggestedEmail;
        if (!Intrinsics.areEqual(this.suggestedEmail, suggestedEmail)) {
            return false;
        }
        return this.isUserRegistered == other.isUserRegistered;
    }

    @Override
    public final int hashCode() {
        // The email's hash times 31 plus the flag's Boolean hash (1231 for true, 1237 for false),
        // so two states with the same email but different flags differ by 6.
        return Boolean.hashCode(this.isUserRegistered) + (this.suggestedEmail.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Visible(suggestedEmail=");
        sb.append(this.suggestedEmail);
        sb.append(", isUserRegistered=");
        sb.append(this.isUserRegistered);
        sb.append(")");
        return sb.toString();
    }
}
