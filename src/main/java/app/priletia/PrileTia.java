/*
 * Page destination naming a provider by a SlugBase identifier. Equality, hash and string form all
 * use that one field.
 */
package app.priletia;

import app.model.SlugBase;

import tp.AbstractUntypedDecoder;

public final class PrileTia implements PageDestination {

    public final SlugBase providerIdentifier;

    public PrileTia(SlugBase providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrileTia)) {
            return false;
        }
        PrileTia other = (PrileTia) o;
        if (!AbstractUntypedDecoder.objectsEqual(providerIdentifier, other.providerIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The identifier is hashed without a guard, so it must be non-null whenever the
        // destination goes into a hash-based collection.
        return providerIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "PrileTia(providerIdentifier=" + providerIdentifier + ")";
    }
}
