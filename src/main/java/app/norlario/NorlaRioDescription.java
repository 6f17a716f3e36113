/*
 * Immutable section holding a title and a description, which are compared and hashed together. The
 * constructor rejects null arguments, so hashCode needs no null handling.
 */
package app.norlario;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class NorlaRioDescription extends NorlaRioSection {
    public final String title;
    public final String description;

    public NorlaRioDescription(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorlaRioDescription)) {
            return false;
        }
        NorlaRioDescription norlaRioDescription = (NorlaRioDescription) obj;
        return Intrinsics.areEqual(this.title, norlaRioDescription.title) && Intrinsics.areEqual(this.description, norlaRioDescription.description);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination. With a title hash of 2 and a description
        // hash of 5 the result is 5 + 2*31 = 67, and larger values wrap silently on int overflow.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("NorlaRioDescription(title=").append(this.title).append(", description="), this.description, ")");
    }
}
