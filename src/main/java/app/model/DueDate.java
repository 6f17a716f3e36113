/*
 * Wraps a due-date string as a FieldValue; getValue hands back the raw string and equality follows
 * it, with no parsing of the date.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

public final class DueDate extends FieldValue {
    public final String value;

    public DueDate(String value) {
        super();
        checkParameterNotNull(value, "value");
        this.value = value;
    }

    @Override
    public Object getValue() { return value; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DueDate)) return false;
        DueDate dueDate = (DueDate) other;
        if (!objectsEqual(this.value, dueDate.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is just the string's hash, matching equals, which compares only value.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DueDate(value=" + this.value + ")";
    }
}
