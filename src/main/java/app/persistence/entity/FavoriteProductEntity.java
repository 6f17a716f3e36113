/*
 * Holds a product id and name as an immutable value that kotlinx.serialization reads and writes
 * through FavoriteProductEntitySerializer. That serializer is reachable via Companion or the
 * static serializer(). Decoded data enters through the mask constructor, which needs both fields,
 * and toFavoriteProduct turns a stored entry into the app's model. Equality, hashing and toString
 * use just the two strings.
 */
package app.persistence.entity;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class FavoriteProductEntity {
    public static final FavoriteProductEntityCompanion Companion = new FavoriteProductEntityCompanion();

    /** The serializer, for Kotlin callers (FavoriteProductEntity.serializer()). */
    public static kotlinx.serialization.KSerializer<FavoriteProductEntity> serializer() {
        return FavoriteProductEntitySerializer.INSTANCE;
    }
    public final String productId;
    public final String productName;

    // Used by the serializer; every bit of the mask must be set, else a missing-field error is thrown
    public FavoriteProductEntity(int seen, String productId, String productName) {
        // Bit 1 is productId and bit 2 is productName. If only productName is present, seen = 2,
        // and 2 & 3 = 2, so it fails.
        if (3 == (seen & 3)) {
            this.productId = productId;
            this.productName = productName;
            return;
        }
        AppContextProvider.G0(seen, 3, FavoriteProductEntitySerializer.descriptor);
        // Throws so the final fields are never left unassigned on return.
        throw null;
    }

    public FavoriteProductEntity(String productId, String productName) {
        this.productId = productId;
        this.productName = productName;
    }

    /** The stored entry as the app's model. */
    public final app.model.FavoriteProduct toFavoriteProduct() {
        // Passes productId first, then productName; no other state is carried over.
        return new app.model.FavoriteProduct(this.productId, this.productName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteProductEntity)) {
            return false;
        }
        FavoriteProductEntity favoriteProductEntity = (FavoriteProductEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, favoriteProductEntity.productId) || !AbstractUntypedDecoder.objectsEqual(this.productName, favoriteProductEntity.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. For productId "1" (hash 49) and productName "x" (hash 120)
        // this is 49 * 31 + 120 = 1639.
        return this.productName.hashCode() + (this.productId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteProductEntity(productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        return w0_2.j(sb, this.productName, ")");
    }
}
