/*
 * Wraps a customer number string as a FieldValue, exposing it through getValue and comparing
 * instances by that string.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

public final class CustomerNumber extends FieldValue {
    public final String value;

    public CustomerNumber(String value) {
        super();
        // The value is passed to checkParameterNotNull first, and hashCode calls value.hashCode
        // directly, so every instance is expected to hold a value.
        checkParameterNotNull(value, "value");
        this.value = value;
    }

    @Override
    public Object getValue() { return value; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomerNumber)) return false;
        CustomerNumber customerNumber = (CustomerNumber) other;
        if (!objectsEqual(this.value, customerNumber.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerNumber(value=" + this.value + ")";
    }
}
