/*
 * Value object holding a price before and after discount plus an optional discount amount, with
 * equals and hashCode over all three.
 */
package app.checkout;

import java.math.BigDecimal;
import app.lambdas.HashHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import runtime.NullChecks;

public final class DiscountedPrice extends com.bumptech.glide.c_2 {
   @NotNull
   public final BigDecimal originalPrice;
   @NotNull
   public final BigDecimal discountedPrice;
   @Nullable
   public final BigDecimal discountAmount;

   /**
    * Nothing checks that discountedPrice is below originalPrice or that discountAmount equals
    * their difference.
    */
   public DiscountedPrice(@NotNull BigDecimal originalPrice, @NotNull BigDecimal discountedPrice, @Nullable BigDecimal discountAmount) {
      super();
      NullChecks.checkParameterNotNull(originalPrice, "originalPrice");
      NullChecks.checkParameterNotNull(discountedPrice, "discountedPrice");
      this.originalPrice = originalPrice;
      this.discountedPrice = discountedPrice;
      this.discountAmount = discountAmount;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Compares by identity, then by type, then each field in order. BigDecimal equality includes
      // scale, so a discountAmount of 2.0 does not equal 2.00.
      if (this != other) {
         if (other instanceof DiscountedPrice) {
            DiscountedPrice that = (DiscountedPrice)other;
            BigDecimal thisOriginal = this.originalPrice;
            BigDecimal thatOriginal = that.originalPrice;
            if (!NullChecks.objectsEqual(thisOriginal, thatOriginal)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.discountedPrice, that.discountedPrice)) {
               return false;
            }

            if (!NullChecks.objectsEqual(this.discountAmount, that.discountAmount)) {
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
      // A null discountAmount contributes 0 and, being last, is added without a further multiply
      // by 31.
      int result = this.originalPrice.hashCode() * 31;
      result = HashHelper.accumulate(this.discountedPrice, result, 31);
      int amountHash;
      if (this.discountAmount != null) {
         amountHash = this.discountAmount.hashCode();
      } else {
         amountHash = 0;
      }

      return result + amountHash;
   }

   @Override
   public String toString() {
      // A null discountAmount prints as "null".
      StringBuilder builder = new StringBuilder("DiscountedPrice(originalPrice=");
      builder.append(this.originalPrice);
      builder.append(", discountedPrice=");
      builder.append(this.discountedPrice);
      builder.append(", discountAmount=");
      builder.append(this.discountAmount);
      builder.append(")");
      return builder.toString();
   }
}
