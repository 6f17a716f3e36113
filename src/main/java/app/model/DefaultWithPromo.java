/*
 * ProductBase variant that adds a required promoName to the optional bundle name and social link.
 * promoName goes through checkNotNullParameter, while the other two may be null. Value equality
 * and hashing cover all three fields in declaration order.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class DefaultWithPromo extends ProductBase {
   public final String bundleName;
   public final String promoName;
   public final String socialUrl;

   public DefaultWithPromo(String bundleName, String promoName, String socialUrl) {
      // Only promoName is checked, because hashCode calls promoName.hashCode() with no null case.
      AbstractUntypedDecoder.checkNotNullParameter(promoName, "promoName");
      this.bundleName = bundleName;
      this.promoName = promoName;
      this.socialUrl = socialUrl;
   }

   @Override
   public String toString() {
      return "DefaultWithPromo(bundleName=" + this.bundleName + ", promoName=" + this.promoName + ", socialUrl=" + this.socialUrl + ")";
   }

   @Override
   public int hashCode() {
      // With bundleName null, promoName "a" and socialUrl null, the hash is (0 * 31 + 97) * 31 + 0
      // = 3007.
      return ((this.bundleName == null ? 0 : this.bundleName.hashCode()) * 31 + this.promoName.hashCode()) * 31 + (this.socialUrl == null ? 0 : this.socialUrl.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DefaultWithPromo) {
            DefaultWithPromo that = (DefaultWithPromo)other;
            if (AbstractUntypedDecoder.areEqual(this.bundleName, that.bundleName) && AbstractUntypedDecoder.areEqual(this.promoName, that.promoName) && AbstractUntypedDecoder.areEqual(this.socialUrl, that.socialUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
