/*
 * Visibility variant that carries an EmailMismatchResult type, checked for null in the
 * constructor. Two instances are equal when their types are equal by objectsEqual, hashCode is the
 * type's own hash, and toString gives "Visible(type=X)", with X from the type's toString.
 */
package app.help;

import tp.AbstractUntypedDecoder;

public final class VisibleVisibility
    extends Visibility {

    public final EmailMismatchResult type;

    public VisibleVisibility(
        EmailMismatchResult type
    ) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(
        Object object
    ) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VisibleVisibility)) {
            return false;
        }
        VisibleVisibility visibleVisibility = (VisibleVisibility) object;
        if (!AbstractUntypedDecoder.objectsEqual(this.type, visibleVisibility.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(type=" + this.type + ")";
    }
}
