/*
 * Strategy that carries an arbitrary raw string. It passes the string to the base as value and
 * also keeps it as raw, then compares, hashes, prints and reports itself by raw.
 */
package app.search;

public final class OtherMultipleQueriesStrategy extends MultipleQueriesStrategy {
    public final String raw;

    public OtherMultipleQueriesStrategy(String raw) {
        super(raw);
        // super runs first, so value is assigned before raw goes through s0.
        tp.d_2.s0(raw, "raw");
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherMultipleQueriesStrategy)) {
            return false;
        }
        if (!tp.d_2.a0(this.raw, ((OtherMultipleQueriesStrategy) other).raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike the base, which prints the bare value, this prints a wrapped form: raw "custom"
        // gives Other(raw=custom).
        StringBuilder sb = new StringBuilder();
        sb.append("Other(raw=");
        sb.append(this.raw);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String getValue() {
        return this.raw;
    }
}
