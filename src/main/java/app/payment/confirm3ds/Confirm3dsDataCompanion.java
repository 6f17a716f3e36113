/*
 * Exposes the single Confirm3dsDataSerializer instance through serializer() for Confirm3dsData.
 */
package app.payment.confirm3ds;

import kotlinx.serialization.KSerializer;

public final class Confirm3dsDataCompanion {
   public final KSerializer serializer() {
      return Confirm3dsDataSerializer.INSTANCE;
   }
}
