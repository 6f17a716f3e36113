/*
 * Carries a single authorization URL inside an EventBus subtype, with equality and hash based only
 * on that URL. hashCode dereferences the URL, so it must not be null when hashed.
 */
package app.model;

import events.EventBus;
import tp.AbstractUntypedDecoder;

public final class CyvoZa extends EventBus {
   public final String authorizationUrl;

   public CyvoZa(String authorizationUrl) {
      this.authorizationUrl = authorizationUrl;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CyvoZa)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.authorizationUrl, ((CyvoZa)other).authorizationUrl)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.authorizationUrl.hashCode();
   }

   public String toString() {
      return "CyvoZa(authorizationUrl=" + this.authorizationUrl + ")";
   }
}
