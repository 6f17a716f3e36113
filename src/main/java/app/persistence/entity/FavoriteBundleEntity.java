/*
 * Stores a bundle id and name together with a product id and name as an immutable value for
 * kotlinx.serialization. The serializer is reachable through Companion and through the static
 * serializer() method, and both return the same FavoriteBundleEntitySerializer instance. Decoded
 * input goes through the mask constructor, which requires all four strings; other code uses the
 * four-argument constructor. equals, hashCode and toString walk the fields in declaration order,
 * bundleId first.
 */
package app.persistence.entity;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class FavoriteBundleEntity {
    /**
     * Companion instance for code that looks the serializer up via Companion.serializer().
     */
    public static final FavoriteBundleEntityCompanion Companion = new FavoriteBundleEntityCompanion();

    /** The serializer, for Kotlin callers (FavoriteBundleEntity.serializer()). */
    public static kotlinx.serialization.KSerializer<FavoriteBundleEntity> serializer() {
        return FavoriteBundleEntitySerializer.INSTANCE;
    }
    public final String bundleId;
    public final String bundleName;
    public final String productId;
    public final String productName;

    // Used by the serializer; every bit of the mask must be set, else a missing-field error is thrown
    public FavoriteBundleEntity(int seen, String bundleId, String bundleName, String productId, String productName) {
        // Bits 1, 2, 4 and 8 stand for bundleId, bundleName, productId and productName. Without
        // productId, seen = 11, and 11 & 15 = 11, so it fails.
        if (15 == (seen & 15)) {
            this.bundleId = bundleId;
            this.bundleName = bundleName;
            this.productId = productId;
            this.productName = productName;
            return;
        }
        AppContextProvider.G0(seen, 15, FavoriteBundleEntitySerializer.descriptor);
        // The throw ends this branch, so the constructor never returns with fields unset.
        throw null;
    }

    public FavoriteBundleEntity(String bundleId, String bundleName, String productId, String productName) {
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.productId = productId;
        this.productName = productName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteBundleEntity)) {
            return false;
        }
        FavoriteBundleEntity favoriteBundleEntity = (FavoriteBundleEntity) obj;
        // Stops at the first field that differs.
        if (!AbstractUntypedDecoder.objectsEqual(this.bundleId, favoriteBundleEntity.bundleId) || !AbstractUntypedDecoder.objectsEqual(this.bundleName, favoriteBundleEntity.bundleName) || !AbstractUntypedDecoder.objectsEqual(this.productId, favoriteBundleEntity.productId) || !AbstractUntypedDecoder.objectsEqual(this.productName, favoriteBundleEntity.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bundleId and productName are dereferenced directly, so both must be non-null.
        // bundleId.hashCode() * 31 is the innermost value passed into the HashUtils.l calls.
        return this.productName.hashCode() + HashUtils.l(this.productId, HashUtils.l(this.bundleName, this.bundleId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteBundleEntity(bundleId=");
        sb.append(this.bundleId);
        sb.append(", bundleName=");
        sb.append(this.bundleName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        return w0_2.j(sb, this.productName, ")");
    }
}
