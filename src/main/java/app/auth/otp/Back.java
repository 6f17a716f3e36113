/*
 * Stateless VerifyEvent singleton: every Back instance equals every other, all share one fixed
 * hash code, and toString prints "Back".
 */
package app.auth.otp;

public final class Back extends VerifyEvent {
    public static final Back INSTANCE = new Back();

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof Back);
    }

    @Override
    public final int hashCode() {
        return 1958885682;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
