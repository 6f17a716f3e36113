/*
 * ProductBase variant that carries only an optional bundle name and social link, with no
 * promotion. Both fields may be null, and value equality covers both.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class DefaultNoPromo extends ProductBase {
   public final String bundleName;
   public final String socialUrl;

   public DefaultNoPromo(String bundleName, String socialUrl) {
      this.bundleName = bundleName;
      this.socialUrl = socialUrl;
   }

   @Override
   public String toString() {
      return "DefaultNoPromo(bundleName=" + this.bundleName + ", socialUrl=" + this.socialUrl + ")";
   }

   @Override
   public int hashCode() {
      // Null fields hash as 0. Both null gives 0; bundleName null with socialUrl "a" gives 0 * 31
      // + 97 = 97.
      return (this.bundleName == null ? 0 : this.bundleName.hashCode()) * 31 + (this.socialUrl == null ? 0 : this.socialUrl.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // Only another DefaultNoPromo can match. A DefaultWithPromo holding the same strings fails
      // the instanceof test.
      if (this != other) {
         if (other instanceof DefaultNoPromo) {
            DefaultNoPromo that = (DefaultNoPromo)other;
            if (AbstractUntypedDecoder.areEqual(this.bundleName, that.bundleName) && AbstractUntypedDecoder.areEqual(this.socialUrl, that.socialUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
