/*
 * Hands out the shared DataSerializer instance as Data's serializer.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class DataCompanion {
   public final KSerializer serializer() {
      return DataSerializer.INSTANCE;
   }
}
