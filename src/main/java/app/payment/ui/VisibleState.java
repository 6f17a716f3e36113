/*
 * A ValueState holding a non-null Throwable; equality, hash and the Visible(...) text are all
 * taken from it.
 */
package app.payment.ui;

import tp.AbstractUntypedDecoder;

public final class VisibleState extends ValueState {
    public final Throwable throwable;

    public VisibleState(Throwable throwable) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.throwable, ((VisibleState) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throwable keeps Object's identity hash, so two states wrapping distinct but alike
        // exceptions usually hash differently.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(throwable=" + this.throwable + ')';
    }
}
