/*
 * Bundles an access token with the user's details as an immutable value whose equality covers both
 * fields.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CyvoZaUserData {
   public final String accessToken;
   public final UserDetails userDetails;

   public CyvoZaUserData(String accessToken, UserDetails userDetails) {
      this.accessToken = accessToken;
      this.userDetails = userDetails;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CyvoZaUserData)) {
            return false;
         }

         CyvoZaUserData that = (CyvoZaUserData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.accessToken, ((CyvoZaUserData)other).accessToken)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.userDetails, that.userDetails)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Both fields must be non-null here, since each one is dereferenced.
      return this.accessToken.hashCode() * 31 + this.userDetails.hashCode();
   }

   public String toString() {
      // The token is never printed: a non-null token shows as three asterisks, and a null one as
      // the word null.
      return "CyvoZaUserData(accessToken=" + (this.accessToken == null ? "null" : "***") + ", userDetails=" + this.userDetails + ")";
   }
}
