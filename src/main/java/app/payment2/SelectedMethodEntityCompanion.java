/*
 * Returns the shared SelectedMethodEntitySerializer instance as a raw KSerializer.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class SelectedMethodEntityCompanion {
    public final KSerializer serializer() {
        return SelectedMethodEntitySerializer.INSTANCE;
    }
}
