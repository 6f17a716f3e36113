/*
 * MainAction that carries an ExtraAction. The no-argument constructor uses ExtraAction.None.
 */
package app.navigation2;

import tp.AbstractUntypedDecoder;

public final class ProfileWithExtraAction extends MainAction {
    public final ExtraAction extraAction;

    public ProfileWithExtraAction() {
        this(ExtraAction.None);
    }

    public ProfileWithExtraAction(ExtraAction extraAction) {
        super();
        // The argument goes to checkParameterNotNull under the name extraAction before it is
        // stored.
        AbstractUntypedDecoder.checkParameterNotNull(extraAction, "extraAction");
        this.extraAction = extraAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileWithExtraAction)) {
            return false;
        }
        // Compares with ==, so two instances are equal only when they hold the same ExtraAction
        // reference.
        return this.extraAction == ((ProfileWithExtraAction) obj).extraAction;
    }

    public final int hashCode() {
        return this.extraAction.hashCode();
    }

    public final String toString() {
        // The text prefix is Profile rather than the class name.
        return "Profile(extraAction=" + this.extraAction + ")";
    }
}
