/*
 * Returns the AppInitializationDataDtoSerializer singleton as the type's serializer.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class AppInitializationDataDtoCompanion {
   public final KSerializer<AppInitializationDataDto> serializer() {
      return AppInitializationDataDtoSerializer.INSTANCE;
   }
}
