/*
 * A TextValue backed by a plain non-null string, compared and hashed by that string alone and
 * printed as Raw(value=...).
 */
package app.payment.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class RawText implements TextValue {
    public final String value;

    public RawText(String value) {
        // Rejecting null here lets hashCode call value.hashCode() without a check; an empty string
        // is still accepted.
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawText)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.value, ((RawText) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Raw(value="), this.value, ")");
    }
}
