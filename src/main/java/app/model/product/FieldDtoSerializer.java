/*
 * Converts FieldDto values to and from kotlinx.serialization's structured form, using an
 * eight-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them, records each read in a bitmask and passes that mask with the
 * collected values to the FieldDto constructor. serialize writes all eight elements in index
 * order. The element indices in deserialize, serialize and childSerializers must follow the order
 * of the addElement calls, and element 7 depends on FieldDto.serialize being initialised.
 */
package app.model.product;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FieldDtoSerializer implements GeneratedSerializer {
   /**
    * Static initialisers run in textual order, so INSTANCE is assigned before the static block
    * passes it to the descriptor as its owning serializer.
    */
   public static final FieldDtoSerializer INSTANCE = new FieldDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = FieldDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Element 7's serializer comes from FieldDto.serialize, the array that serialize and
      // childSerializers also index, so all three use the same serializer for options.
      KSerializer[] serializers = FieldDto.serialize;
      input.decodeSequentially();
      boolean reading = true;
      // bit n is set once element n has been read
      int seen = 0;
      String name = null;
      String type = null;
      String label = null;
      boolean multiline = false;
      String placeholder = null;
      String prefix = null;
      // These defaults are what the constructor receives for elements the input left out. Only
      // seen tells absent from present: a missing multiline leaves bit 3 (value 8) clear while
      // multiline stays false.
      int position = 0;
      List options = null;

      while(reading) {
         // The decoder reports the next element index, or -1 once the structure ends. Any index
         // above 7 reaches the default branch and throws UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            name = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            type = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            label = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            multiline = input.decodeBooleanElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            placeholder = input.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            prefix = input.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            position = input.decodeIntElement(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            // The options read so far are passed as the previous value. options is the only
            // element decoded through the nullable call, so it may end up null.
            options = (List)input.decodeNullableSerializableElement(descriptor, 7, serializers[7], options);
            seen |= 128;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Example: an input holding only name, type and position leaves seen at 1 | 2 | 64 = 67, and
      // that mask goes to the constructor with the other fields at their defaults.
      return new FieldDto(seen, name, type, label, multiline, placeholder, prefix, position, options);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      FieldDto value = (FieldDto)o;
      PluginGeneratedSerialDescriptor descriptor = FieldDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Every call writes all eight elements in index order 0 to 7. Only options goes through a
      // nullable encode call; the other seven use direct string, boolean and int calls.
      output.encodeStringElement(descriptor, 0, value.name);
      output.encodeStringElement(descriptor, 1, value.type);
      output.encodeStringElement(descriptor, 2, value.label);
      output.encodeBooleanElement(descriptor, 3, value.multiline);
      output.encodeStringElement(descriptor, 4, value.placeholder);
      output.encodeStringElement(descriptor, 5, value.prefix);
      output.encodeIntElement(descriptor, 6, value.position);
      output.encodeNullableSerializableElement(descriptor, 7, FieldDto.serialize[7], value.options);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type-parameter serializers are involved, so the library's shared empty array is
      // returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] fieldSerializers = FieldDto.serialize;
      KSerializer name = StringSerializer.INSTANCE;
      KSerializer type = StringSerializer.INSTANCE;
      KSerializer label = StringSerializer.INSTANCE;
      KSerializer multiline = BooleanSerializer.INSTANCE;
      KSerializer placeholder = StringSerializer.INSTANCE;
      KSerializer prefix = StringSerializer.INSTANCE;
      KSerializer position = IntSerializer.INSTANCE;
      KSerializer options = AppContextProvider.nullable(fieldSerializers[7]);
      // Holds one serializer per element, in descriptor order. Only options is wrapped by
      // AppContextProvider.nullable; the other seven are plain string, boolean and int
      // serializers.
      return new KSerializer[]{name, type, label, multiline, placeholder, prefix, position, options};
   }

   static {
      // The 8 is the element count. It must equal the number of addElement calls and the highest
      // decoded index plus one. Each element is added with isOptional false.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.FieldDto", INSTANCE, 8);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("multiline", false);
      serialDescriptor.addElement("placeholder", false);
      serialDescriptor.addElement("prefix", false);
      serialDescriptor.addElement("position", false);
      serialDescriptor.addElement("options", false);
      descriptor = serialDescriptor;
   }

    /** The same singleton under the other spelling its callers use. */
    public static final FieldDtoSerializer instance = INSTANCE;
}
