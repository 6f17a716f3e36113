/*
 * Wraps an address string as a CustomerInput value, returned by getValue and used alone for
 * equality, hash and text form.
 */
package app.model;

public final class Address extends CustomerInput {
    public final String value;

    /**
     * The string is stored as passed.
     */
    public Address(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        return tp.d_2.a0(this.value, ((Address) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A null value would print as the text null, since StringBuilder.append accepts null.
        StringBuilder sb = new StringBuilder("Address(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
