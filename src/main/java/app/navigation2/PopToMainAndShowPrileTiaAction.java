/*
 * FloatStateFactory holding a SlugBase in providerIdentifier, with equality, hashing and text
 * derived from that value only.
 */
package app.navigation2;

import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;
import app.model.SlugBase;

public final class PopToMainAndShowPrileTiaAction extends FloatStateFactory {
    public final SlugBase providerIdentifier;

    public PopToMainAndShowPrileTiaAction(SlugBase slug) {
        this.providerIdentifier = slug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same class and defers the slug comparison to objectsEqual.
        return (obj instanceof PopToMainAndShowPrileTiaAction) && AbstractUntypedDecoder.objectsEqual(this.providerIdentifier, ((PopToMainAndShowPrileTiaAction) obj).providerIdentifier);
    }

    public final int hashCode() {
        // The slug is not null-checked anywhere, so an instance built with null throws
        // NullPointerException here.
        return this.providerIdentifier.hashCode();
    }

    public final String toString() {
        return "PopToMainAndShowPrileTia(providerIdentifier=" + this.providerIdentifier + ")";
    }
}
