package app.payment2;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CustomerInfoEntity} giving access to its serializer.
 */
public final class CustomerInfoEntityCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final KSerializer serializer() {
      return CustomerInfoEntitySerializer.INSTANCE;
   }
}
