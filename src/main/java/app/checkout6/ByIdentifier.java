/*
 * BundleSelector that picks a bundle by its ProductIdentifier; two selectors are equal when their
 * identifiers are equal, and the hash is the identifier's own.
 */
package app.checkout6;

import app.model.ProductIdentifier;
import tp.AbstractUntypedDecoder;

public final class ByIdentifier implements BundleSelector {
   public final ProductIdentifier productBundleIdentifier;

   public ByIdentifier(ProductIdentifier productBundleIdentifier) {
      this.productBundleIdentifier = productBundleIdentifier;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ByIdentifier)) {
         return false;
      } else {
         return AbstractUntypedDecoder.objectsEqual(this.productBundleIdentifier, ((ByIdentifier)obj).productBundleIdentifier);
      }
   }

   /**
    * Requires a non-null identifier, whereas equals and toString also accept null.
    */
   public int hashCode() {
      return this.productBundleIdentifier.hashCode();
   }

   public String toString() {
      return "ByIdentifier(productBundleIdentifier=" + this.productBundleIdentifier + ")";
   }
}
