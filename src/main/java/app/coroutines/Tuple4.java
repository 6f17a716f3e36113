/*
 * An immutable holder of four values with value-based equality: equals compares the fields in
 * order, hashCode folds their hashes with 31, and toString lists them by name. Null fields are
 * allowed.
 */
package app.coroutines;

import tp.AbstractUntypedDecoder;

public final class Tuple4 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public Tuple4(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity is checked first so comparing an object with itself skips the field checks.
      if (this == o) {
         return true;
      } else if (!(o instanceof Tuple4)) {
         return false;
      } else {
         Tuple4 other = (Tuple4)o;
         // Fields are compared first to fourth and the first unequal one returns false at once.
         if (!AbstractUntypedDecoder.objectsEqual(this.first, other.first)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.second, other.second)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.third, other.third)) {
            return false;
         } else {
            return AbstractUntypedDecoder.objectsEqual(this.fourth, other.fourth);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object firstValue = this.first;
      // fourthHash starts at 0, so a null fourth adds nothing; the other null fields also count as
      // 0.
      int fourthHash = 0;
      int result;
      if (firstValue == null) {
         result = 0;
      } else {
         result = firstValue.hashCode();
      }

      Object value = this.second;
      int result2;
      if (value == null) {
         result2 = 0;
      } else {
         result2 = value.hashCode();
      }

      value = this.third;
      int result3;
      if (value == null) {
         result3 = 0;
      } else {
         result3 = value.hashCode();
      }

      Object fourthValue = this.fourth;
      if (fourthValue != null) {
         fourthHash = fourthValue.hashCode();
      }

      // Each step multiplies by 31 and adds the next hash; hashes 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap around as int overflow.
      return ((result * 31 + result2) * 31 + result3) * 31 + fourthHash;
   }

   @Override
   public final String toString() {
      // StringBuilder prints a null field as "null", so Tuple4(a, null, 1, x) shows as
      // Tuple4(first=a, second=null, third=1, fourth=x).
      StringBuilder sb = new StringBuilder("Tuple4(first=");
      sb.append(this.first);
      sb.append(", second=");
      sb.append(this.second);
      sb.append(", third=");
      sb.append(this.third);
      sb.append(", fourth=");
      sb.append(this.fourth);
      sb.append(')');
      return sb.toString();
   }
}
