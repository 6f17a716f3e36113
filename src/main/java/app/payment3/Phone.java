/*
 * ExtraInfo wrapping one phone number string; equality, hashing and text all follow it.
 */
package app.payment3;

public final class Phone implements ExtraInfo {
    public final String phone;

    public Phone(String str) {
        this.phone = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) obj;
        // Equality rests solely on tp.d_2.a0 over the two strings.
        if (tp.d_2.a0(this.phone, phone.phone)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Dereferences phone directly, so hashCode throws NullPointerException when phone is null.
        return this.phone.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Phone(phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }
}
