/*
 * Immutable value for a home item: a localized name, product name and city, a product id and an
 * optional image URL. It has field-by-field equality, a hash built from the same fields and a
 * readable string form.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class CalraTorHomeData {
   public final app.model.LocalizedString name;
   public final app.model.LocalizedString productName;
   public final String productId;
   public final app.model.LocalizedString city;
   public final String imageUrl;

   /**
    * Only imageUrl skips checkParameterNotNull; the other four arguments go through it before any
    * field is assigned.
    */
   public CalraTorHomeData(app.model.LocalizedString name, app.model.LocalizedString productName, String productId, app.model.LocalizedString city, String imageUrl) {
      AbstractUntypedDecoder.checkParameterNotNull(name, "name");
      AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
      AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
      AbstractUntypedDecoder.checkParameterNotNull(city, "city");
      this.name = name;
      this.productName = productName;
      this.productId = productId;
      this.city = city;
      this.imageUrl = imageUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalraTorHomeData)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false; true
         // needs all five to match.
         CalraTorHomeData data = (CalraTorHomeData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.name, data.name)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.productName, data.productName)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.productId, data.productId)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.city, data.city)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, data.imageUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each localized string is hashed by its map, not by the object itself. Fields are folded in
      // the same order equals compares them, multiplying by 31 between steps.
      int nameHash = this.name.map.hashCode() * 31;
      int productNameHash = (this.productName.map.hashCode() + nameHash) * 31;
      int productIdHash = fields.HashUtils.combine(this.productId, productNameHash, 31);
      int cityHash = (this.city.map.hashCode() + productIdHash) * 31;
      String imageUrl = this.imageUrl;
      // A null imageUrl adds 0 instead of calling hashCode on null.
      return cityHash + (imageUrl == null ? 0 : imageUrl.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CalraTorHomeData(name=");
      builder.append(this.name);
      builder.append(", productName=");
      builder.append(this.productName);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", city=");
      builder.append(this.city);
      builder.append(", imageUrl=");
      // The last call receives the builder, the image URL and the closing parenthesis that finish
      // the text.
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(builder, this.imageUrl, ")");
   }
}
