/*
 * Wraps the current subscription string as a required Value2, returned by getValue. Equality and
 * hash are taken from the string alone.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CurrentSubscription extends Value2 {
    public final String value;

    public CurrentSubscription(final String value) {
        super();
        // Null is rejected here through checkParameterNotNull, and hashCode depends on that
        // because it calls value.hashCode() with no null test.
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof CurrentSubscription) && AbstractUntypedDecoder.objectsEqual(value, ((CurrentSubscription) other).value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("CurrentSubscription(value="), value, ")");
    }

}
