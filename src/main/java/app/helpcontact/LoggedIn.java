/*
 * Account state for a signed-in user, carrying the first name that ObserveLoggedInProfile takes
 * from the profile.
 */
package app.helpcontact;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class LoggedIn extends AccountState {
    public final String name;

    public LoggedIn(String name) {
        // The name goes through tp.d_2.s0 before it is stored.
        tp.d_2.s0(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoggedIn)) {
            return false;
        }
        LoggedIn other = (LoggedIn) o;
        if (!tp.d_2.a0(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses only name, matching equals, which compares name alone.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("LoggedIn(name="), name, ")");
    }
}
