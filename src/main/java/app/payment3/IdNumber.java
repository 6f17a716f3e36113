/*
 * ExtraInfo wrapping one identity number string; equality, hashing and text all follow that
 * string.
 */
package app.payment3;

public final class IdNumber implements ExtraInfo {
    public final String idNumber;

    public IdNumber(String str) {
        this.idNumber = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdNumber)) {
            return false;
        }
        IdNumber idNumber = (IdNumber) obj;
        // Equality is whatever tp.d_2.a0 reports for the two strings.
        if (tp.d_2.a0(this.idNumber, idNumber.idNumber)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Dereferences idNumber directly, so hashCode throws NullPointerException if the object
        // was built with null.
        return this.idNumber.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IdNumber(idNumber=");
        sb.append(this.idNumber);
        sb.append(")");
        return sb.toString();
    }
}
