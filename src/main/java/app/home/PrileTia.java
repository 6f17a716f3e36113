/*
 * Navigation event carrying one provider identifier of type SlugBase; equality, hash and string
 * form all derive from that identifier alone.
 */
package app.home;

import app.model.SlugBase;
import tp.AbstractUntypedDecoder;

public final class PrileTia extends NavigationEvent {
    public final SlugBase providerIdentifier;

    public PrileTia(SlugBase providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrileTia)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.providerIdentifier, ((PrileTia) obj).providerIdentifier);
    }

    @Override
    public int hashCode() {
        // Hashes by the identifier, consistent with equals. The identifier is dereferenced
        // directly, so it is expected to be non-null.
        return this.providerIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "PrileTia(providerIdentifier=" + this.providerIdentifier + ")";
    }
}
