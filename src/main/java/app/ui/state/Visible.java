/*
 * UiState holding the throwable behind an error dialog; StateContent shows the dialog only for
 * this type. Equality and hash follow the throwable, so two Visible values wrapping the same
 * exception are equal, and re-setting one on a StateFlow does not re-emit.
 */
package app.ui.state;

import tp.AbstractUntypedDecoder;

public final class Visible extends UiState {
    public final Throwable throwable;

    public Visible(Throwable throwable) {
        super();
        // Rejects null, so StateContent and errorMessage can always read throwable.
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visible)) {
            return false;
        }
        Visible visible = (Visible) other;

        if (!AbstractUntypedDecoder.objectsEqual(this.throwable, visible.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(throwable=" + this.throwable + ")";
    }
}
