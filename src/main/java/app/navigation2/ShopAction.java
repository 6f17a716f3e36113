/*
 * MainAction wrapping a FloatStateFactory extra action, which is NoneAction.INSTANCE when built
 * with no argument.
 */
package app.navigation2;

import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;

public final class ShopAction extends MainAction {
    public final FloatStateFactory extraAction;

    public ShopAction() {
        this(NoneAction.INSTANCE);
    }

    public ShopAction(FloatStateFactory floatStateFactory) {
        super();
        // The argument goes to checkParameterNotNull under the name extraAction before it is
        // stored.
        AbstractUntypedDecoder.checkParameterNotNull(floatStateFactory, "extraAction");
        this.extraAction = floatStateFactory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on the extra action, so two ShopActions built with the
        // same singleton, such as PopToMainAction.INSTANCE, are equal.
        return (obj instanceof ShopAction) && AbstractUntypedDecoder.objectsEqual(this.extraAction, ((ShopAction) obj).extraAction);
    }

    public final int hashCode() {
        return this.extraAction.hashCode();
    }

    public final String toString() {
        // The default instance prints as Shop(extraAction=None), because NoneAction's text is
        // None.
        return "Shop(extraAction=" + this.extraAction + ")";
    }
}
