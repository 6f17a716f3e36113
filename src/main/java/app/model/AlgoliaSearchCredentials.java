/*
 * Pairs an application id with an API key as an immutable value that is compared field by field.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class AlgoliaSearchCredentials {
   public final String applicationId;
   public final String apiKey;

   public AlgoliaSearchCredentials(String applicationId, String apiKey) {
      this.applicationId = applicationId;
      this.apiKey = apiKey;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AlgoliaSearchCredentials)) {
            return false;
         }

         AlgoliaSearchCredentials that = (AlgoliaSearchCredentials)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.applicationId, ((AlgoliaSearchCredentials)other).applicationId)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.apiKey, that.apiKey)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Both fields are dereferenced, so hashCode needs them non-null; the result is
      // applicationId's hash times 31 plus apiKey's hash.
      return this.applicationId.hashCode() * 31 + this.apiKey.hashCode();
   }

   public String toString() {
      // Prints both fields as they are, API key included.
      return "AlgoliaSearchCredentials(applicationId=" + this.applicationId + ", apiKey=" + this.apiKey + ")";
   }
}
