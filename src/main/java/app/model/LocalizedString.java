/*
 * Wraps one raw Map. hashCode is the map's own hash, toString prints the map, and equality
 * compares the two maps through areEqual.
 */
package app.model;

import java.util.Map;
import tp.AbstractUntypedDecoder;

public final class LocalizedString {
   public final Map map;

   public LocalizedString(Map map) {
      // The map is stored as given, not copied, so later changes made through the caller's
      // reference show up in this object and its hash.
      this.map = map;
   }

   @Override
   public String toString() {
      return "LocalizedString(map=" + this.map + ")";
   }

   @Override
   public int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LocalizedString) {
            LocalizedString that = (LocalizedString)other;
            if (AbstractUntypedDecoder.areEqual(this.map, that.map)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
