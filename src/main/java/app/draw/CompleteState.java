/*
 * Immutable value holding one non-null title, a subtype of AmountOption; equality, hashing and the
 * text form all depend on the title alone.
 */
package app.draw;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.work.AmountOption;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteState extends AmountOption {

    public final String title;

    public CompleteState(String title) {
        // Throws at construction if title is null, so equals and hashCode can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteState)) {
            return false;
        }
        CompleteState other = (CompleteState) obj;
        return Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Complete(title="), this.title, ")");
    }
}
