/*
 * EmailChangeState variant that holds one email string, while EmailChangeHidden is the data-less
 * variant of the same base type. Equality, hash and text form depend on that string alone, so two
 * states with the same email are equal.
 */
package emailchange;

public final class VisibleEmailState extends EmailChangeState {
    public final String email;

    public VisibleEmailState(String email) {
        tp.d_2.s0(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleEmailState)) {
            return false;
        }
        VisibleEmailState visibleEmailState = (VisibleEmailState) obj;
        return tp.d_2.a0(this.email, visibleEmailState.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(email=" + this.email + ")";
    }
}
