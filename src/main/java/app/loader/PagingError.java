/*
 * PagingState variant carrying the Throwable of a failed load, compared and hashed through that
 * throwable; toString labels it Error.
 */
package app.loader;

import tp.AbstractUntypedDecoder;

public final class PagingError extends PagingState {
    public final Throwable throwable;

    public PagingError(Throwable throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingError)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.throwable, ((PagingError) obj).throwable);
    }

    public final int hashCode() {
        // The throwable is dereferenced here, so hashing needs a non-null one even though the
        // constructor does not check it.
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
