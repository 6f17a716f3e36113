/*
 * Stateless VerifyEvent singleton with value semantics: any PhoneChangeComplete equals any other,
 * all return the same constant hash code, and toString prints the class name.
 */
package app.auth.otp;

public final class PhoneChangeComplete extends VerifyEvent {
    public static final PhoneChangeComplete INSTANCE = new PhoneChangeComplete();

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof PhoneChangeComplete);
    }

    @Override
    public final int hashCode() {
        return -957073812;
    }

    @Override
    public final String toString() {
        return "PhoneChangeComplete";
    }
}
