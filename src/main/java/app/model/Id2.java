/*
 * Product identifier wrapping one required string id. Two instances holding equal strings are
 * equal and hash alike, whether or not they are the same object.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import util.Checks;

public final class Id2 extends ProductIdentifier {
    public final String identifier;

    public Id2(String id) {
        Checks.checkNotNullParameter(id, "id");
        this.identifier = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Id2)) {
            return false;
        }
        if (!Checks.areEqual(this.identifier, ((Id2) obj).identifier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.identifier.hashCode();
    }

    public final String toString() {
        // Prints the label Id rather than the class name Id2, so the output reads Id(id=...).
        StringBuilder builder = new StringBuilder("Id(id=");
        return w0_2.j(builder, this.identifier, ")");
    }
}
