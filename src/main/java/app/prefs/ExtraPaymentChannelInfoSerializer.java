/*
 * Encodes and decodes ExtraPaymentChannelInfoEntity as a four-element structure: name, isGems,
 * isCapitecPay and paymentOption at indices 0 to 3. One static descriptor names these elements,
 * and both directions use the same indices, so changing the order on one side alone would mix up
 * the fields. Decoding accepts elements in any order and records the ones seen in a bit mask. The
 * entity constructor then rejects the value if any element is missing.
 */
package app.prefs;

import app.payment2.PaymentOptionEntity;
import app.payment2.PaymentOptionEntitySerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ExtraPaymentChannelInfoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   /**
    * Single shared instance, set in the static block and returned by the entity's serializer()
    * methods.
    */
   public static final ExtraPaymentChannelInfoSerializer INSTANCE;
   public static final ew.i1_2 descriptor;

   static {
      ExtraPaymentChannelInfoSerializer serializer = new ExtraPaymentChannelInfoSerializer();
      INSTANCE = serializer;
      // The 4 equals the number of element names added below.
      ew.i1_2 serialDescriptor = new ew.i1_2("com.seltavan.data.persistence.cache.ExtraPaymentChannelInfoEntity", serializer, 4);
      serialDescriptor.b("name", false);
      serialDescriptor.b("isGems", false);
      serialDescriptor.b("isCapitecPay", false);
      serialDescriptor.b("paymentOption", false);
      descriptor = serialDescriptor;
   }

   public KSerializer[] childSerializers() {
      kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
      kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
      // Entries follow element indices 0 to 3 and must stay in that order.
      return new KSerializer[]{stringSerializer, booleanSerializer, booleanSerializer, nu.f0_2.U(PaymentOptionEntitySerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      ew.i1_2 serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      compositeDecoder.decodeSequentially();
      String name = null;
      PaymentOptionEntity paymentOption = null;
      // Each decoded element ORs its bit into seenFields. A repeated element sets the same bit
      // again, and its later value replaces the earlier one.
      int seenFields = 0;
      boolean isGems = false;
      boolean isCapitecPay = false;
      boolean reading = true;

      while(reading) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         // An index of -1 means no elements remain and ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index outside 0 to 3 aborts decoding.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                     }

                     // The previously decoded paymentOption is passed as the old value, and null
                     // is accepted.
                     paymentOption = (PaymentOptionEntity)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PaymentOptionEntitySerializer.INSTANCE, paymentOption);
                     seenFields |= 8;
                  } else {
                     isCapitecPay = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                     seenFields |= 4;
                  }
               } else {
                  isGems = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input holding only name and isGems leaves seenFields at 3, so the constructor
      // rejects it instead of defaulting the missing flags.
      return new ExtraPaymentChannelInfoEntity(seenFields, name, isGems, isCapitecPay, paymentOption);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      // Any other type fails here with ClassCastException.
      ExtraPaymentChannelInfoEntity entity = (ExtraPaymentChannelInfoEntity)value;
      ew.i1_2 serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // All four fields are written in index order, a null paymentOption included.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, entity.name);
      compositeEncoder.encodeBooleanElement(serialDescriptor, 1, entity.isGems);
      compositeEncoder.encodeBooleanElement(serialDescriptor, 2, entity.isCapitecPay);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PaymentOptionEntitySerializer.INSTANCE, entity.paymentOption);
      compositeEncoder.endStructure(serialDescriptor);
   }

   public KSerializer[] typeParametersSerializers() {
      // The entity has no type parameters, so there are none to report.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
