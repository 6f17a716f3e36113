/*
 * Value2 case wrapping a player name string. getValue returns that string typed as Object, and
 * equality and hashing come from the string alone.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class PlayerName extends Value2 {
   public final String value;

   public PlayerName(String value) {
      this.value = value;
   }

   /**
    * Callers holding a Value2 get the raw String back and need a cast to use it as text.
    */
   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "PlayerName(value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Equal exactly when the other object is a PlayerName whose value matches.
      if (this != other) {
         if (other instanceof PlayerName) {
            PlayerName that = (PlayerName)other;
            if (AbstractUntypedDecoder.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
