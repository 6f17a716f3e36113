/*
 * Overlay state that shows an error and carries the Throwable; its equality and hash follow that
 * throwable.
 */
package app.checkout4;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleErrorState implements OverlayState {

    public final Throwable throwable;

    public VisibleErrorState(final Throwable throwable) {

        this.throwable = throwable;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VisibleErrorState)) {
            return false;
        }
        VisibleErrorState other = (VisibleErrorState) object;
        // Throwable keeps identity equality, so two errors with the same message are equal only
        // when they are the same object.
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null throwable, since its hashCode is called directly.
        int hashCode = this.throwable.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "Visible(" + "throwable=" + throwable + ")";
    }
}
