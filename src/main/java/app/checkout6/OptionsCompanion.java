package app.checkout6;

import kotlinx.serialization.KSerializer;

public final class OptionsCompanion {
   /**
    * Every call reads the serializer held by FormFieldBase.defaultInstance.
    */
   public final KSerializer serializer() {
      return (KSerializer)FormFieldBase.defaultInstance.getValue();
   }
}
