/*
 * A selectable option made of a display label and the value it stands for. Both are passed to
 * tp.d_2.s0 and both take part in equality and hashing.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class FieldOption {
    public final String label;
    public final String value;

    public FieldOption(String label, String value) {
        tp.d_2.s0(label, "label");
        tp.d_2.s0(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldOption)) {
            return false;
        }
        FieldOption fieldOption = (FieldOption) obj;
        return tp.d_2.a0(this.label, fieldOption.label) && tp.d_2.a0(this.value, fieldOption.value);
    }

    @Override
    public int hashCode() {
        // Example: label "a" (hash 97) and value "b" (hash 98) give 97*31+98 = 3105. Both strings
        // must be non-null here.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FieldOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        return w0_2.j(sb, this.value, ")");
    }
}
