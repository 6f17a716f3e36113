/*
 * Immutable value pairing a status with an upgrade message, built from decoded fields after a
 * presence check and compared on both strings.
 */
package app.network.dto;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class AppVersionStatusDto {
    public static final GetAppVersionStatusResponseDtoCompanion Companion = new GetAppVersionStatusResponseDtoCompanion();
    public final String status;
    public final String upgradeMessage;

    public AppVersionStatusDto(int seenFields, String status, String upgradeMessage) {
        // Both fields are required; each bit marks one that was present
        if (3 != (seenFields & 3)) {
            // Example: if only status was decoded, seenFields is 1, and 1 & 3 is 1, not 3, so the
            // missing-fields path runs with the descriptor passed for context.
            AppContextProvider.throwMissingFields(seenFields, 3, GetAppVersionStatusResponseDtoSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.upgradeMessage = upgradeMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the same class plus equal status and upgradeMessage, each compared
        // through objectsEqual.
        if (this == obj) return true;
        if (!(obj instanceof AppVersionStatusDto)) return false;
        AppVersionStatusDto appVersionStatusDto = (AppVersionStatusDto) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.status, appVersionStatusDto.status)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.upgradeMessage, appVersionStatusDto.upgradeMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a status hash of 2 and a message hash of 5 give 5 + 2 * 31 = 67; both strings
        // must be non-null here.
        return this.upgradeMessage.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("GetAppVersionStatusResponseDto(status=").append(this.status).append(", upgradeMessage="), this.upgradeMessage, ")");
    }
}
