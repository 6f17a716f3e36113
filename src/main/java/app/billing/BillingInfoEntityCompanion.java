/*
 * Gives callers the single shared BillingInfoEntitySerializer instance.
 */
package app.billing;

import kotlinx.serialization.KSerializer;

public final class BillingInfoEntityCompanion {
    public final KSerializer serializer() {
        return BillingInfoEntitySerializer.INSTANCE;
    }
}
