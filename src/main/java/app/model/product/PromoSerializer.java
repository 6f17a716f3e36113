/*
 * Encodes and decodes Promo as a six-element structure through a shared singleton. The element
 * order id, slug, name, type, requiresCustomerLogin, rules comes from the descriptor and is reused
 * as the index in every method. Five elements use primitive or String element calls; rules alone
 * goes through Promo.childSerializers[5] and is the only nullable element. Decoding builds a bit
 * mask that the Promo constructor checks for missing elements.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PromoSerializer implements GeneratedSerializer {
    public static final PromoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built around this object, so it must exist first; the count 6 must
        // match the addElement calls.
        PromoSerializer promoSerializer = new PromoSerializer();
        instance = promoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.PromoDto", promoSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("requiresCustomerLogin", false);
        pluginGeneratedSerialDescriptor.addElement("rules", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading Promo.childSerializers runs Promo's static initializer first, so slot 5 is set
        // by the time it is wrapped as nullable here.
        KSerializer[] serializers = Promo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must line up with the descriptor: Long, three Strings, Boolean, then the
        // nullable list.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, AppContextProvider.nullable(serializers[5])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The same shared array that childSerializers() reads; only slot 5 is used below.
        KSerializer[] serializers = Promo.childSerializers;
        beginStructure.decodeSequentially();
        long id = 0;
        int i = 0;
        // The defaults 0, false and null are placeholders that reach the constructor only when
        // their bit is unset, and then the mask check rejects them.
        boolean requiresCustomerLogin = false;
        List rules = null;
        String slug = null;
        String name = null;
        boolean running = true;
        String type = null;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop; each other case reads one element and sets bit 1 << index, so case
            // 5 sets 32.
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    slug = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    type = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    requiresCustomerLogin = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // rules is the one element decoded as nullable, with the previous value passed
                    // in; a decoded null still sets bit 32.
                    rules = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], rules);
                    i |= 32;
                    break;
                default:
                    // Indexes past 5 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input lacking requiresCustomerLogin gives 1|2|4|8|32 = 47, and 47 & 63 is not
        // 63, so the constructor fails.
        return new Promo(i, id, slug, name, type, requiresCustomerLogin, rules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast; any other type throws ClassCastException.
        Promo promo = (Promo) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(promo, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, promo.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, promo.slug);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, promo.name);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, promo.type);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, promo.requiresCustomerLogin);
        // Uses the same list serializer from Promo.childSerializers[5] that deserialize uses; a
        // null rules goes through the nullable call.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, Promo.childSerializers[5], promo.rules);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final PromoSerializer INSTANCE = instance;
}
