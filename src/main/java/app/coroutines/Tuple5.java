/*
 * An immutable holder of five values with value-based equality: equals compares the fields in
 * order, hashCode folds their hashes with 31, and toString lists each by name. Null fields are
 * allowed and hash to 0.
 */
package app.coroutines;

import tp.AbstractUntypedDecoder;

public final class Tuple5 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public Tuple5(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Tuple5)) {
         return false;
      } else {
         Tuple5 other = (Tuple5)o;
         // Comparison runs from first to fifth and returns false at the first unequal field.
         if (!AbstractUntypedDecoder.objectsEqual(this.first, other.first)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.second, other.second)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.third, other.third)) {
            return false;
         } else if (!AbstractUntypedDecoder.objectsEqual(this.fourth, other.fourth)) {
            return false;
         } else {
            return AbstractUntypedDecoder.objectsEqual(this.fifth, other.fifth);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object firstValue = this.first;
      // fifthHash starts at 0 so a null fifth adds nothing; the earlier fields also use 0 for
      // null.
      int fifthHash = 0;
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

      value = this.fourth;
      int result4;
      if (value == null) {
         result4 = 0;
      } else {
         result4 = value.hashCode();
      }

      Object fifthValue = this.fifth;
      if (fifthValue != null) {
         fifthHash = fifthValue.hashCode();
      }

      // Each step multiplies by 31 and adds the next hash; hashes 1 to 5 give
      // (((1*31+2)*31+3)*31+4)*31+5 = 986115, and larger sums wrap as int overflow.
      return (((result * 31 + result2) * 31 + result3) * 31 + result4) * 31 + fifthHash;
   }

   @Override
   public final String toString() {
      // StringBuilder writes null fields as "null", so Tuple5(a, null, 1, x, y) prints
      // Tuple5(first=a, second=null, third=1, fourth=x, fifth=y).
      StringBuilder sb = new StringBuilder("Tuple5(first=");
      sb.append(this.first);
      sb.append(", second=");
      sb.append(this.second);
      sb.append(", third=");
      sb.append(this.third);
      sb.append(", fourth=");
      sb.append(this.fourth);
      sb.append(", fifth=");
      sb.append(this.fifth);
      sb.append(')');
      return sb.toString();
   }
}
