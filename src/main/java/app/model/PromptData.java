/*
 * Three independent boolean flags, named for a discount, a promo code and a free item. Every
 * combination can be built, and equality compares the flags one by one.
 */
package app.model;

public final class PromptData {
   public final boolean isDiscount;
   public final boolean isPromoCode;
   public final boolean isFreeItem;

   public PromptData(boolean isDiscount, boolean isPromoCode, boolean isFreeItem) {
      this.isDiscount = isDiscount;
      this.isPromoCode = isPromoCode;
      this.isFreeItem = isFreeItem;
   }

   @Override
   public String toString() {
      return "PromptData(isDiscount=" + this.isDiscount + ", isPromoCode=" + this.isPromoCode + ", isFreeItem=" + this.isFreeItem + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode is 1231 for true and 1237 for false. With all three flags false, the
      // result is (1237 * 31 + 1237) * 31 + 1237 = 1228341.
      int result = Boolean.hashCode(this.isDiscount);
      result = (result * 31 + Boolean.hashCode(this.isPromoCode)) * 31;
      return result + Boolean.hashCode(this.isFreeItem);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PromptData) {
            PromptData that = (PromptData)other;
            // Plain == on each primitive flag; the order matches the hash.
            if (this.isDiscount == that.isDiscount && this.isPromoCode == that.isPromoCode && this.isFreeItem == that.isFreeItem) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
