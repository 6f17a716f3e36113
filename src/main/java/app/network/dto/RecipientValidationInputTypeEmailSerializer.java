/*
 * Serializes RecipientValidationInputTypeEmail as a structure with no elements. Decoding opens the
 * structure, expects the end marker straight away, and builds the value with an empty mask.
 * Encoding opens the structure, lets RecipientValidationInputType.write$Self write into it, then
 * closes it. The static block creates the zero-element descriptor and the singleton once.
 */
package app.network.dto;

import com.seltavan.data.network.model.RecipientValidationInputType;
import com.seltavan.data.network.model.RecipientValidationInputTypeEmail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RecipientValidationInputTypeEmailSerializer implements GeneratedSerializer {
    public static final RecipientValidationInputTypeEmailSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a fresh empty array on each call, matching the descriptor's zero elements.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // The type has no elements, so any index other than the end marker is unknown.
        int index = composite.decodeElementIndex(desc);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        composite.endStructure(desc);
        // The mask is always 0 because this type has no element that could be read.
        int seen = 0;
        return new RecipientValidationInputTypeEmail(seen, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RecipientValidationInputTypeEmail value = (RecipientValidationInputTypeEmail) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        RecipientValidationInputTypeEmailCompanion companion = RecipientValidationInputTypeEmail.Companion;
        // write$Self runs between beginStructure and endStructure, so whatever it emits lands
        // inside this structure.
        RecipientValidationInputType.write$Self(value, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        RecipientValidationInputTypeEmailSerializer serializer = new RecipientValidationInputTypeEmailSerializer();
        INSTANCE = serializer;
        // The element count 0 must stay in step with the empty childSerializers array and the
        // single end-marker check in deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.RecipientValidationInputType.Email", serializer, 0);
    }
}
