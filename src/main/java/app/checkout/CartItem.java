/*
 * Immutable value object for one cart line: product and bundle ids and names, recipient, optional
 * promo label, price, optional original price and service fee, image key, quantities, stock flag
 * and currency symbol. equals and hashCode both cover all fifteen fields in the same order, so
 * items equal field by field get equal hashes.
 */
package app.checkout;

import fields.HashUtils;
import hashing.BooleanHasher;
import java.math.BigDecimal;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import runtime.NullChecks;

public final class CartItem {
   @NotNull
   public final String id;
   @NotNull
   public final String productId;
   @NotNull
   public final String productBundleId;
   @NotNull
   public final String productName;
   @NotNull
   public final String productBundleName;
   @NotNull
   public final String recipientIdentifier;
   @Nullable
   public final String promoLabel;
   @NotNull
   public final com.bumptech.glide.c_2 price;
   @Nullable
   public final BigDecimal originalPrice;
   @Nullable
   public final String imageKey;
   public final int maxQuantity;
   public final int quantity;
   public final boolean isInStock;
   @Nullable
   public final BigDecimal totalServiceFee;
   @NotNull
   public final String currencySymbol;

   /**
    * Only the six identifying strings are null-checked. price and currencySymbol are also
    * required, since hashCode dereferences both, but a null is not caught here and surfaces later
    * as a NullPointerException from hashCode.
    */
   public CartItem(
      @NotNull String id,
      @NotNull String productId,
      @NotNull String productBundleId,
      @NotNull String productName,
      @NotNull String productBundleName,
      @NotNull String recipientIdentifier,
      @Nullable String promoLabel,
      @NotNull com.bumptech.glide.c_2 price,
      @Nullable BigDecimal originalPrice,
      @Nullable String imageKey,
      int maxQuantity,
      int quantity,
      boolean isInStock,
      @Nullable BigDecimal totalServiceFee,
      @NotNull String currencySymbol
   ) {
      super();
      NullChecks.checkParameterNotNull(id, "id");
      NullChecks.checkParameterNotNull(productId, "productId");
      NullChecks.checkParameterNotNull(productBundleId, "productBundleId");
      NullChecks.checkParameterNotNull(productName, "productName");
      NullChecks.checkParameterNotNull(productBundleName, "productBundleName");
      NullChecks.checkParameterNotNull(recipientIdentifier, "recipientIdentifier");
      // Values are stored as given, and no check ties quantity to maxQuantity or to the stock
      // flag.
      this.id = id;
      this.productId = productId;
      this.productBundleId = productBundleId;
      this.productName = productName;
      this.productBundleName = productBundleName;
      this.recipientIdentifier = recipientIdentifier;
      this.promoLabel = promoLabel;
      this.price = price;
      this.originalPrice = originalPrice;
      this.imageKey = imageKey;
      this.maxQuantity = maxQuantity;
      this.quantity = quantity;
      this.isInStock = isInStock;
      this.totalServiceFee = totalServiceFee;
      this.currencySymbol = currencySymbol;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity short-circuits to true, and anything that is not a CartItem, null included, is
      // unequal. Fields are then compared in declaration order and the first mismatch returns
      // false. BigDecimal equality counts scale, so an originalPrice of 9.5 and one of 9.50 make
      // two items unequal.
      if (this != other) {
         if (other instanceof CartItem) {
            CartItem that = (CartItem)other;
            String thisId = this.id;
            String thatId = that.id;
            if (!NullChecks.objectsEqual(thisId, thatId)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.productId, that.productId)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.productBundleId, that.productBundleId)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.productName, that.productName)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.productBundleName, that.productBundleName)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.recipientIdentifier, that.recipientIdentifier)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.promoLabel, that.promoLabel)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.price, that.price)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.originalPrice, that.originalPrice)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.imageKey, that.imageKey)) {
               return false;
            }

            if (this.maxQuantity != that.maxQuantity) {
               return false;
            }

            if (this.quantity != that.quantity) {
               return false;
            }

            if (this.isInStock != that.isInStock) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.totalServiceFee, that.totalServiceFee)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.currencySymbol, that.currencySymbol)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Uses a 31-multiplier chain over the same fields that equals compares. Where a nullable
      // field is null it adds 0, so a null promoLabel turns a running value r into (r + 0) * 31 =
      // 31r. id, price and currencySymbol are read without a null guard.
      int result = this.id.hashCode() * 31;
      result = HashUtils.accumulate(this.productId, result, 31);
      result = HashUtils.accumulate(this.productBundleId, result, 31);
      result = HashUtils.accumulate(this.productName, result, 31);
      result = HashUtils.accumulate(this.productBundleName, result, 31);
      result = HashUtils.accumulate(this.recipientIdentifier, result, 31);
      result = (result + (this.promoLabel == null ? 0 : this.promoLabel.hashCode())) * 31;
      result = (this.price.hashCode() + result) * 31;
      result = (result + (this.originalPrice == null ? 0 : this.originalPrice.hashCode())) * 31;
      result = (result + (this.imageKey == null ? 0 : this.imageKey.hashCode())) * 31;
      result = com.google.crypto.tink.shaded.protobuf.w0_2.a(this.maxQuantity, result, 31);
      result = com.google.crypto.tink.shaded.protobuf.w0_2.a(this.quantity, result, 31);
      result = BooleanHasher.accumulate(this.isInStock, result, 31);
      result = (result + (this.totalServiceFee != null ? this.totalServiceFee.hashCode() : 0)) * 31;
      // The last field is added without a trailing multiply by 31.
      return this.currencySymbol.hashCode() + result;
   }

   @Override
   public String toString() {
      // Fields appear in declaration order, and a null nullable field prints as "null".
      StringBuilder builder = new StringBuilder("CartItem(id=");
      builder.append(this.id);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", productBundleId=");
      builder.append(this.productBundleId);
      builder.append(", productName=");
      builder.append(this.productName);
      builder.append(", productBundleName=");
      builder.append(this.productBundleName);
      builder.append(", recipientIdentifier=");
      builder.append(this.recipientIdentifier);
      builder.append(", promoLabel=");
      builder.append(this.promoLabel);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", originalPrice=");
      builder.append(this.originalPrice);
      builder.append(", imageKey=");
      builder.append(this.imageKey);
      builder.append(", maxQuantity=");
      builder.append(this.maxQuantity);
      builder.append(", quantity=");
      builder.append(this.quantity);
      builder.append(", isInStock=");
      builder.append(this.isInStock);
      builder.append(", totalServiceFee=");
      builder.append(this.totalServiceFee);
      builder.append(", currencySymbol=");
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(builder, this.currencySymbol, ")");
   }
}
