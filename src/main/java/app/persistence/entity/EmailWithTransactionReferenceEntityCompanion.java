/*
 * Returns the shared EmailWithTransactionReferenceEntitySerializer singleton for Kotlin-style
 * serializer() lookup.
 */
package app.persistence.entity;

import kotlinx.serialization.KSerializer;

public final class EmailWithTransactionReferenceEntityCompanion {
    public final KSerializer serializer() {
        return EmailWithTransactionReferenceEntitySerializer.INSTANCE;
    }
}
