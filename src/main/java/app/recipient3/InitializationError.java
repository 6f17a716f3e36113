/*
 * Recipient-list state that holds the failure raised while loading. RecipientsErrorHandler builds
 * it from the caught throwable and sets it on the view model's recipients flow.
 */
package app.recipient3;

import tp.AbstractUntypedDecoder;

/**
 * Initialization error state of the recipient list.
 *
 * @param throwable the error that occurred
 */
public final class InitializationError extends RecipientsState {
    public final Throwable throwable;

    public InitializationError(Throwable throwable) {
        AbstractUntypedDecoder.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitializationError)) {
            return false;
        }
        InitializationError other = (InitializationError) o;
        // Throwable does not override equals. So unless a subclass does, two states match only
        // when they hold the same throwable object, and hashCode likewise follows that object's
        // identity hash.
        if (!AbstractUntypedDecoder.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "InitializationError(throwable=" + throwable + ")";
    }
}
