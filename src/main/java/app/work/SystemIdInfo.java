/*
 * Immutable record tying a work spec id and generation to a system id. equals and hashCode both
 * cover all three fields, so records that differ only in systemId are distinct keys.
 */
package app.work;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import runtime.TypeIntrinsics;

import hashing.BooleanHasher;

public final class SystemIdInfo {
   public final int generation;
   public final int systemId;
   public final String workSpecId;

   public SystemIdInfo(String workSpecId, int generation, int systemId) {
      this.workSpecId = workSpecId;
      this.generation = generation;
      this.systemId = systemId;
   }

   @Override
   public final boolean equals(Object other) {
      // result starts true and is cleared by the first field that differs, checked in the order
      // workSpecId, generation, systemId.
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof SystemIdInfo)) {
         return false;
      } else {
         SystemIdInfo info = (SystemIdInfo)other;
         String otherWorkSpecId = info.workSpecId;
         if(!TypeIntrinsics.areEqual(this.workSpecId, otherWorkSpecId)) {
            result = false;
         } else if(this.generation != info.generation) {
            result = false;
         } else if(this.systemId != info.systemId) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Seeded from workSpecId.hashCode(), so hashing a record whose id is null throws
      // NullPointerException. generation is folded in next and systemId's hash is added last, so
      // all three fields equals compares feed the hash.
      int hash = this.workSpecId.hashCode();
      int generationValue = this.generation;
      hash = w0_2.a(generationValue, hash * 31, 31);
      int systemIdValue = this.systemId;
      hash += Integer.hashCode(systemIdValue);
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SystemIdInfo(workSpecId=");
      String workSpecIdValue = this.workSpecId;
      builder.append(workSpecIdValue);
      builder.append(", generation=");
      int number = this.generation;
      builder.append(number);
      builder.append(", systemId=");
      number = this.systemId;
      return BooleanHasher.appendWithSuffix(builder, number, ')');
   }
}
