/*
 * Returns the ProductCategoriesDtoSerializer singleton as the type's serializer.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ProductCategoriesDtoCompanion {
    public final KSerializer serializer() {
        return ProductCategoriesDtoSerializer.INSTANCE;
    }
}
