/*
 * Serializes GroupRecipientInputType values under a descriptor with no elements, so the encoded
 * form is an empty structure. serialize opens the structure, lets
 * RecipientValidationInputType.write$Self write inside it with this descriptor, then closes it.
 * deserialize accepts only a structure that ends at once and returns a new GroupRecipientInputType
 * built with a mask of 0 and null.
 */
package app.network.dto;

import com.seltavan.data.network.model.GroupRecipientInputType;
import com.seltavan.data.network.model.RecipientValidationInputType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RecipientValidationNoneSerializer implements GeneratedSerializer {
    /**
     * Declared before descriptor so the descriptor constructor receives an already assigned
     * serializer.
     */
    public static final RecipientValidationNoneSerializer instance = new RecipientValidationNoneSerializer();
    /**
     * The element count is 0, so no addElement calls follow.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.RecipientValidationInputType.None", instance, 0);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GroupRecipientInputType groupRecipientInputType = (GroupRecipientInputType) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(groupRecipientInputType, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        RecipientValidationNoneCompanion companion = GroupRecipientInputType.Companion;
        // The shared writer for RecipientValidationInputType does the output inside the structure
        // opened above.
        RecipientValidationInputType.write$Self(groupRecipientInputType, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        while (true) {
            if (!hasMore) {
                break;
            }
            // No elements are declared, so any index other than the end marker -1 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            // The loop body runs once: it either throws above or ends here.
            hasMore = false;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Nothing was read, so the object gets a mask of 0 and a null argument.
        return new GroupRecipientInputType(0, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // An empty array, matching the zero elements of the descriptor.
        return new KSerializer[0];
    }
}
