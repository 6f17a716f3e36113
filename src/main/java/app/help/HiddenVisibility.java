/*
 * Stateless Visibility variant with one shared INSTANCE; equals treats any HiddenVisibility as
 * equal and hashCode returns a single fixed constant, which keeps the two consistent.
 */
package app.help;

public final class HiddenVisibility
    extends Visibility {

    public static final HiddenVisibility INSTANCE = new HiddenVisibility();

    @Override
    public final boolean equals(
        Object object
    ) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HiddenVisibility)) {
            return false;
        }
        HiddenVisibility hiddenVisibility = (HiddenVisibility) object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2004114769;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
