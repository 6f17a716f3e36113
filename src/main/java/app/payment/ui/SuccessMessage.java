/*
 * A MessageResult carrying a non-null success text, compared and hashed by that text alone and
 * printed as Success(message=...).
 */
package app.payment.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class SuccessMessage extends MessageResult {
    public final String message;

    public SuccessMessage(String message) {
        super();
        // An empty message passes; only null is rejected.
        AbstractUntypedDecoder.checkParameterNotNull(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessMessage)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.message, ((SuccessMessage) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Success(message="), this.message, ")");
    }
}
