/*
 * Static accessor that returns the shared RecipientMenuOptionSerializer instance.
 */
package app.checkout6;

import kotlinx.serialization.KSerializer;

public final class RecipientMenuOptionCompanion {

    public final KSerializer serializer() {
        return RecipientMenuOptionSerializer.instance;
    }
}
