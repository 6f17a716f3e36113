/*
 * Exposes the single GemsTransferEnterOtpDataSerializer instance as the serializer for
 * GemsTransferEnterOtpData.
 */
package app.verify;

import kotlinx.serialization.KSerializer;

public final class GemsTransferEnterOtpDataCompanion
{
    public final KSerializer serializer() {
        return app.verify.GemsTransferEnterOtpDataSerializer.INSTANCE;
    }
}
