/*
 * Field-less VerifyEmailStatus singleton with equality by type alone, so every instance equals
 * INSTANCE, shares the constant hash, and prints as Visible.
 */
package app.verification2;

public final class VisibilityVisible implements VerifyEmailStatus {
    public static final VisibilityVisible INSTANCE = new VisibilityVisible();

    @Override
    public final String toString() {
        return "Visible";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof VisibilityVisible);
    }

    @Override
    public final int hashCode() {
        return -154474250;
    }
}
