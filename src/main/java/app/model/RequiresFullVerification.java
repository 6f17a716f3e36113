/*
 * Stateless marker with a shared INSTANCE. Any two instances are equal and share one fixed hash,
 * so equality never depends on identity.
 */
package app.model;

public final class RequiresFullVerification {
    public static final RequiresFullVerification INSTANCE = new RequiresFullVerification();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof RequiresFullVerification;
    }

    @Override
    public final int hashCode() {
        return -644649496;
    }

    @Override
    public final String toString() {
        return "RequiresFullVerification";
    }
}
