/*
 * Pairs a key with a secret as an immutable value with field-by-field equality.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SingularCredentials {
   public final String key;
   public final String secret;

   public SingularCredentials(String key, String secret) {
      this.key = key;
      this.secret = secret;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SingularCredentials)) {
            return false;
         }

         SingularCredentials that = (SingularCredentials)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.key, ((SingularCredentials)other).key)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.secret, that.secret)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Both fields are dereferenced, so they must be non-null; the hash is key's hash times 31
      // plus secret's hash.
      return this.key.hashCode() * 31 + this.secret.hashCode();
   }

   public String toString() {
      // Prints both fields as they are, secret included.
      return "SingularCredentials(key=" + this.key + ", secret=" + this.secret + ")";
   }
}
