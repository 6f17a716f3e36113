/*
 * Failed LoadState holding the Throwable behind the failure.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Error extends LoadState {
    public final Throwable throwable;

    public Error(final Throwable throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Equality defers to the throwable's own equals, which Throwable leaves as identity. Two
        // Errors therefore match only when they wrap the same exception object, unless a subclass
        // overrides equals.
        if ((other instanceof Error) && AbstractUntypedDecoder.objectsEqual(throwable, ((Error) other).throwable)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

}
