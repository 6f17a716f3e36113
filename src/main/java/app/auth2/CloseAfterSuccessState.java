/*
 * Navigation action that AuthViewModel sends after sign-in or registration succeeds, carrying the
 * RedirectionHolder the host acts on. Equality and hashing use only that holder.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import app.help.RedirectionHolder;

public final class CloseAfterSuccessState extends AuthNavigationAction {

    public final RedirectionHolder type;

    public CloseAfterSuccessState(RedirectionHolder type) {
        super();
        // type must be non-null because hashCode calls it directly; two actions with equal types
        // are equal.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAfterSuccessState)) {
            return false;
        }
        CloseAfterSuccessState other = (CloseAfterSuccessState) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloseAfterSuccess(type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
