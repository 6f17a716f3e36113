/*
 * Wraps one account-status string as a CustomerInput value, returning it from getValue and basing
 * equality, hash and text form on that string alone.
 */
package app.model;

public final class AccountStatus extends CustomerInput {
    public final String value;

    public AccountStatus(String value) {
        tp.d_2.s0(value, "value");
        this.value = value;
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
        if (!(obj instanceof AccountStatus)) {
            return false;
        }
        return tp.d_2.a0(this.value, ((AccountStatus) obj).value);
    }

    @Override
    public final int hashCode() {
        // The hash is value's own hashCode, so hashing needs a non-null value; equals and hashCode
        // both depend only on value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountStatus(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
