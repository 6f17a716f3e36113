/*
 * EmailVisibility value with no fields, exposed as one shared instance: any two HiddenEmail
 * objects are equal, all share one fixed hash that differs from VisibleEmail's, and each prints as
 * Hidden.
 */
package emailchange;

public final class HiddenEmail implements EmailVisibility {
    public static final HiddenEmail instance = new HiddenEmail();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1413255781;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
