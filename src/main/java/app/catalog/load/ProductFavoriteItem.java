/*
 * Favorites list row holding a key and a list of product items; equality and hashing cover the key
 * and the whole list.
 */
package app.catalog.load;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductFavoriteItem extends FavoriteItem {

    @NotNull
    public final String key;
    public final List productItems;

    /**
     * Only the key is null-checked. The list reference is stored as given, so later changes to
     * that list also change this item's equality and hash.
     */
    public ProductFavoriteItem(@NotNull String key, ArrayList productItems) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.productItems = productItems;
    }

    @NotNull
    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFavoriteItem)) {
            return false;
        }
        ProductFavoriteItem favoriteProductItem = (ProductFavoriteItem) obj;
        return Intrinsics.areEqual(this.key, favoriteProductItem.key) && Intrinsics.areEqual(this.productItems, favoriteProductItem.productItems);
    }

    @Override
    public final int hashCode() {
        // The hash is key hash * 31 + list hash; for example, key hash 2 with an empty list (hash
        // 1) gives 63.
        return this.productItems.hashCode() + (this.key.hashCode() * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "ProductFavoriteItem(key=" + this.key + ", productItems=" + this.productItems + ")";
    }
}
