/*
 * Gives Kotlin-style Companion access to the single ExtraPaymentChannelInfoSerializer instance.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class ExtraPaymentChannelInfoCompanion {
   public final KSerializer serializer() {
      return ExtraPaymentChannelInfoSerializer.INSTANCE;
   }
}
