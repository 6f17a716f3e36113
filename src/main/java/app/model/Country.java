/*
 * Wraps a country string as a Value2 whose getValue returns it. Unlike the other Value2 wrappers
 * here, value is not checked and may be null.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Country extends Value2 {
    public final String value;

    public Country(final String value) {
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
        // The comparison goes through objectsEqual rather than value.equals because value may be
        // null.
        if ((other instanceof Country) && AbstractUntypedDecoder.objectsEqual(value, ((Country) other).value)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is the string's own hash (zero when null), so it agrees with equals.
     */
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Country(value="), value, ")");
    }

}
