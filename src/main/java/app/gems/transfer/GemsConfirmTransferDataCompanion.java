/*
 * Gives Kotlin-style access to the shared GemsConfirmTransferDataSerializer instance.
 */
package app.gems.transfer;

import kotlinx.serialization.KSerializer;

public final class GemsConfirmTransferDataCompanion {
    public final KSerializer serializer() {
        return GemsConfirmTransferDataSerializer.INSTANCE;
    }
}
