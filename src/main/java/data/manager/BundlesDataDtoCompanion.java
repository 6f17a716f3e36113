/*
 * Returns the single BundlesDataDtoSerializer instance that every caller shares.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class BundlesDataDtoCompanion {
    public final KSerializer serializer() {
        return BundlesDataDtoSerializer.INSTANCE;
    }
}
