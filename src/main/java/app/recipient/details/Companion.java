/*
 * Hands out the shared RecipientTransferModelSerializer instance as a KSerializer.
 */
package app.recipient.details;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final  KSerializer serializer() {
        return RecipientTransferModelSerializer.instance;
    }
}
