/*
 * A PaymentMethod state that wraps the Throwable behind a failure. The constructor rejects null,
 * and equality, hash and the Error(...) text all come from that one throwable.
 */
package app.payment.ui;

import tp.AbstractUntypedDecoder;

public final class ErrorState extends PaymentMethod {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.throwable, ((ErrorState) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throwable keeps Object's identity hash, so distinct exceptions with the same message
        // usually hash differently.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ')';
    }
}
