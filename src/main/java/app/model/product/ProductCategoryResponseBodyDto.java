/*
 * Holds the product-category list of a response body and gives it value-style toString, hashCode
 * and equals over that single list. The constructor takes the presence mask a generated
 * deserializer builds. The static serialize array supplies the serializer for the list element.
 */
package app.model.product;

import kotlinx.serialization.internal.ArrayListSerializer;
import runtime.Intrinsics;
import nu.AppContextProvider;

import java.util.List;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ProductCategoryResponseBodyDto {
   public final List productCategories;
   public static final ProductCategoryResponseBodyDtoCompanion Companion = new ProductCategoryResponseBodyDtoCompanion();
   public static final KSerializer[] serialize;

   /**
    * seen1 carries one bit per serial element, and only bit 0 exists here. With seen1 = 1 the list
    * is stored. With seen1 = 0 the missing-field helper is called with 1 as the mask of required
    * elements.
    */
   public ProductCategoryResponseBodyDto(int seen1, List productCategories) {
      // productCategories (bit 0) is required
      if(1 == (seen1 & 1)) {
         this.productCategories = productCategories;
      } else {
         AppContextProvider.throwMissingFieldException(seen1, 1, ProductCategoryResponseBodyDtoSerializer.descriptor);
         // A final field must be definitely assigned on every normal exit, so this branch has to
         // end in a throw.
         throw null;
      }
   }

   @Override
   public final String toString() {
      return "ProductCategoryResponseBodyDto(productCategories=" + this.productCategories + ")";
   }

   @Override
   public final int hashCode() {
      // Only the list feeds the hash, matching equals, which compares nothing else.
      return this.productCategories.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof ProductCategoryResponseBodyDto)) {
         return false;
      }
      ProductCategoryResponseBodyDto other = (ProductCategoryResponseBodyDto)o;
      if(!Intrinsics.areEqual(this.productCategories, other.productCategories)) {
         return false;
      }
      return true;
   }

   static {
      // This array has a single entry, for element 0: a list serializer whose items go through
      // ProductCategoriesDtoSerializer.INSTANCE.
      serialize = new KSerializer[]{new ArrayListSerializer(ProductCategoriesDtoSerializer.INSTANCE)};
   }

    /** The same array under the name ProductCategoryResponseBodyDtoSerializer reads. */
    public static final KSerializer[] childSerializers = serialize;
}
