/*
 * Reads and writes Confirm3dsData as a kotlinx.serialization structure of four string elements.
 * The static block builds one shared instance and a descriptor that lists the elements in a fixed
 * order. deserialize, serialize and childSerializers all use the same indices 0 to 3 for
 * tdsMethodContentHtml, transactionReference, transactionId and txId. On decode, a bit mask of the
 * elements seen is passed to the Confirm3dsData constructor, which requires all four.
 */
package app.payment.confirm3ds;

import kotlinx.serialization.UnknownFieldException;

import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import tp.AbstractUntypedDecoder;

public final class Confirm3dsDataSerializer implements GeneratedSerializer {
   public static final Confirm3dsDataSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The instance is created first because the descriptor constructor takes it as an argument.
      Confirm3dsDataSerializer serializer = new Confirm3dsDataSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.payment.confirm3ds.Confirm3dsData", serializer, 4);
      // The false flag marks each element as not optional, and reordering these calls would shift
      // every index used below.
      serialDescriptor.addElement("tdsMethodContentHtml", false);
      serialDescriptor.addElement("transactionReference", false);
      serialDescriptor.addElement("transactionId", false);
      serialDescriptor.addElement("txId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One StringSerializer per element, in descriptor order.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AbstractUntypedDecoder.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      composite.decodeSequentially();
      // each bit records one decoded element
      int seenFields = 0;
      String tdsMethodContentHtml = null;
      String transactionReference = null;
      String transactionId = null;
      String txId = null;
      boolean reading = true;

      while(reading) {
         // -1 means no elements remain. Elements may arrive in any order, and a repeated index
         // overwrites the earlier value while its bit stays set.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Indices outside 0..3 cannot belong to this descriptor, so decoding fails
                        // rather than skipping them.
                        throw new UnknownFieldException(index);
                     }

                     txId = composite.decodeStringElement(serialDescriptor, 3);
                     seenFields |= 8;
                  } else {
                     transactionId = composite.decodeStringElement(serialDescriptor, 2);
                     seenFields |= 4;
                  }
               } else {
                  transactionReference = composite.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               tdsMethodContentHtml = composite.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Missing elements are still null here; the constructor's mask check rejects them, not this
      // method. For example, the mask is 7 when txId was absent.
      return new Confirm3dsData(seenFields, tdsMethodContentHtml, transactionReference, transactionId, txId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Confirm3dsData data = (Confirm3dsData) value;
      AbstractUntypedDecoder.checkNotNullParameter(encoder, "encoder");
      AbstractUntypedDecoder.checkNotNullParameter(data, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Every element is written unconditionally, so the output carries all four fields that the
      // decoder requires.
      composite.encodeStringElement(serialDescriptor, 0, data.tdsMethodContentHtml);
      composite.encodeStringElement(serialDescriptor, 1, data.transactionReference);
      composite.encodeStringElement(serialDescriptor, 2, data.transactionId);
      composite.encodeStringElement(serialDescriptor, 3, data.txId);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so there are none to serialize.
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
