/*
 * An AmountOption variant that carries no data and comes with a shared instance. Every OwnAmount
 * equals every other OwnAmount, and all of them hash to the same constant.
 */
package app.model;

import app.work.AmountOption;

public final class OwnAmount extends AmountOption {
   public static final OwnAmount instance = new OwnAmount();

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof OwnAmount)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return 939533778;
   }

   public String toString() {
      return "OwnAmount";
   }
}
