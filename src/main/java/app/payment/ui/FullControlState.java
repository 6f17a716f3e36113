/*
 * A PaymentScreens state holding a non-null interceptUrl callback. Equality, hash and the
 * FullControl(...) text come only from that function.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function1;
import tp.AbstractUntypedDecoder;

public final class FullControlState extends PaymentScreens {
    public final Function1 interceptUrl;

    public FullControlState(Function1 interceptUrl) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(interceptUrl, "interceptUrl");
        this.interceptUrl = interceptUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullControlState)) {
            return false;
        }
        // Equality rests on the function object itself, so two states built with separately
        // created callbacks compare equal only if that callback type defines equals.
        if (!AbstractUntypedDecoder.objectsEqual(this.interceptUrl, ((FullControlState) obj).interceptUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interceptUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "FullControl(interceptUrl=" + this.interceptUrl + ')';
    }
}
