/*
 * Companion holder whose serializer() returns the shared RecipientDtoSerializer.INSTANCE.
 */
package recipient;

import kotlinx.serialization.KSerializer;

public final class RecipientDtoSerializerFactory {
   public final KSerializer serializer() {
      return RecipientDtoSerializer.INSTANCE;
   }
}
