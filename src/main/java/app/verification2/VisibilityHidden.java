/*
 * Field-less VerifyEmailStatus singleton with equality by type; VerifyEmailViewModel uses it as
 * the start value of its visibility flow.
 */
package app.verification2;

public final class VisibilityHidden implements VerifyEmailStatus {
    public static final VisibilityHidden INSTANCE = new VisibilityHidden();

    @Override
    public final String toString() {
        return "Hidden";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof VisibilityHidden);
    }

    @Override
    public final int hashCode() {
        return -1930263386;
    }
}
