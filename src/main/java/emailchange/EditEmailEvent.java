/*
 * EmailChangeEvent that carries a single email string; equality, hash and text form all come from
 * that string alone, so two events with the same email act as the same event.
 */
package emailchange;

public final class EditEmailEvent extends EmailChangeEvent {
    public final String email;

    public EditEmailEvent(String email) {
        tp.d_2.s0(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEmailEvent)) {
            return false;
        }
        EditEmailEvent editEmailEvent = (EditEmailEvent) obj;
        return tp.d_2.a0(this.email, editEmailEvent.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as EditEmail(email=...) instead of with the full class name.
        return "EditEmail(email=" + this.email + ")";
    }
}
