/*
 * EmailVisibility value with no fields, exposed as one shared instance: any two VisibleEmail
 * objects are equal, all share one fixed hash that differs from HiddenEmail's, and each prints as
 * Visible.
 */
package emailchange;

public final class VisibleEmail implements EmailVisibility {
    public static final VisibleEmail instance = new VisibleEmail();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 415404823;
    }

    @Override
    public final String toString() {
        return "Visible";
    }
}
