package app.checkout6;

import kotlinx.serialization.KSerializer;

public final class OptionsCompanion {
   /**
    * Every call reads the serializer held by FormFieldBase._childSerializers$delegate.
    */
   public final KSerializer serializer() {
      return (KSerializer)FormFieldBase._childSerializers$delegate.getValue();
   }
}
