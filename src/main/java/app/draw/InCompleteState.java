/*
 * Immutable AmountOption value carrying a title, a subtitle and a dottedDivider flag. Two
 * instances are equal only when all three match, and hashCode and toString are derived from the
 * same three fields.
 */
package app.draw;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.work.AmountOption;
import fields.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InCompleteState extends AmountOption {

    public final String title;

    public final String subtitle;

    public final boolean dottedDivider;

    public InCompleteState(String title, String subtitle, boolean dottedDivider) {
        // Both strings are rejected when null, so the later title.hashCode() call and the subtitle
        // comparison never meet null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.dottedDivider = dottedDivider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InCompleteState)) {
            return false;
        }
        InCompleteState other = (InCompleteState) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        return this.dottedDivider == other.dottedDivider;
    }

    @Override
    public final int hashCode() {
        // Seeds HashUtils.combine with title.hashCode() times 31 and the subtitle, then adds the
        // flag's hash, so objects equal under equals get equal hashes.
        return Boolean.hashCode(this.dottedDivider) + HashUtils.combine(this.subtitle, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InComplete(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", dottedDivider=");
        return w0_2.l(sb, this.dottedDivider, ")");
    }
}
