/*
 * Returns the shared ProductCategoryResponseBodyDtoSerializer instance for this DTO.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ProductCategoryResponseBodyDtoCompanion {
   public final KSerializer serializer() {
      return ProductCategoryResponseBodyDtoSerializer.INSTANCE;
   }
}
