/*
 * Wraps a municipality string as a FieldValue, returned as is by getValue; unlike CustomerNumber
 * and DueDate it accepts null.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class Municipality extends FieldValue {
    public final String value;

    public Municipality(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() { return value; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Municipality)) return false;
        Municipality municipality = (Municipality) other;
        if (!objectsEqual(this.value, municipality.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0 because the constructor does not reject null.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Municipality(value=" + this.value + ")";
    }
}
