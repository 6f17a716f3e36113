/*
 * Error variant carrying one required message, which alone decides equality, the hash and the
 * string form.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import util.Checks;

public final class Force extends ErrorBase {
    public final String errorMessage;

    /**
     * The message is stored as errorMessage, and hashCode dereferences it directly with no null
     * guard.
     */
    public Force(String message) {
        Checks.checkNotNullParameter(message, "message");
        this.errorMessage = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Force)) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, ((Force) obj).errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Force(message=");
        return w0_2.j(builder, this.errorMessage, ")");
    }
}
