/*
 * Encodes and decodes DigitalCurrency as a three-element structure through one shared singleton.
 * The static block fixes the element order id, name, displayOrder, and childSerializers,
 * deserialize and serialize all use those positions as indexes 0, 1 and 2. Decoding collects
 * fields into locals plus a bit mask and leaves the check for missing fields to the
 * DigitalCurrency constructor; encoding writes every field unconditionally.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DigitalCurrencySerializer implements GeneratedSerializer {
    public static final DigitalCurrencySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built around this same object, so it must exist first; the count 3
        // passed below must match the addElement calls.
        DigitalCurrencySerializer digitalCurrencySerializer = new DigitalCurrencySerializer();
        instance = digitalCurrencySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductBundleDigitalCurrency", digitalCurrencySerializer, 3);
        // false marks each element as required in the descriptor; the constructor enforces the
        // same rule through the mask.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("displayOrder", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions follow the element indexes: Long for id, String for name, Int for
        // displayOrder; none is wrapped as nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean running = true;
        String name = null;
        // These placeholders reach the constructor only when their bit was never set, and then the
        // mask check rejects them.
        long id = 0;
        int displayOrder = 0;
        int i = 0;
        while (running) {
            // The decoder returns -1 once the structure is exhausted, which ends the loop; an
            // element that appears twice is read again and the later value wins.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            displayOrder = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        } else {
                            // Any index past 2 is not in the descriptor and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    id = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with id and name only gives mask 1|2 = 3, which fails the constructor's
        // check because 3 & 7 is not 7.
        return new DigitalCurrency(i, id, name, displayOrder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything that is not a DigitalCurrency.
        DigitalCurrency digitalCurrency = (DigitalCurrency) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(digitalCurrency, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written with the same index constants 0, 1, 2 that deserialize switches on.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, digitalCurrency.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, digitalCurrency.name);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, digitalCurrency.displayOrder);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final DigitalCurrencySerializer INSTANCE = instance;
}
