/*
 * Static accessor that returns the shared CdpTransactionEntryPointDtoSerializer singleton used to
 * encode and decode entries.
 */
package network.cdp;

import kotlinx.serialization.KSerializer;

public final class CdpTransactionEntryPointDtoCompanion {
    public final KSerializer serializer() {
        return CdpTransactionEntryPointDtoSerializer.INSTANCE;
    }
}
