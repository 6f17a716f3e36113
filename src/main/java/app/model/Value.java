/*
 * OptionValue wrapping a number; the constructor accepts only a Number while the field is typed
 * Object, and equality and hash follow that wrapped object.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class Value extends OptionValue {
    public final Object value;

    public Value(Number value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Value)) return false;
        Value that = (Value) other;
        if (!objectsEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0; otherwise the number's own hash is used, e.g. Integer 7 gives
        // 7.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Value(value=" + this.value + ")";
    }
}
