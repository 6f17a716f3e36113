/*
 * TaskStatus that keeps its raw string in its own field as well. getRaw, equals, hashCode and
 * toString all work from that field.
 */
package search.task;

import kotlin.jvm.internal.Intrinsics;

public final class OtherTaskStatus extends TaskStatus {

    /**
     * Holds the same string passed to the base, and getRaw returns this field.
     */
    public final String raw2;

    public OtherTaskStatus(String raw2) {
        super(raw2);
        this.raw2 = raw2;
    }

    @Override
    public final String getRaw() {
        return this.raw2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only another OtherTaskStatus; a KnownTaskStatus with the same text never
        // matches.
        if (!(obj instanceof OtherTaskStatus)) {
            return false;
        }
        String otherRaw = ((OtherTaskStatus) obj).raw2;
        if (!Intrinsics.areEqual(this.raw2, otherRaw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // raw2 must be non-null here, or hashing throws.
        return this.raw2.hashCode();
    }

    @Override
    public final String toString() {
        // Example: raw2 "x" prints as Other(raw=x).
        StringBuilder sb = new StringBuilder("Other(raw=");
        sb.append(this.raw2);
        sb.append(")");
        return sb.toString();
    }
}
