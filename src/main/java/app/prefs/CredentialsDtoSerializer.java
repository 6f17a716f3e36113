/*
 * Converts CredentialsDto to and from a kotlinx.serialization format as a structure of two
 * required strings: email at index 0 and password at index 1. One instance and one descriptor are
 * built in the static block. serialize writes both elements in index order. deserialize reads
 * elements in whatever order the decoder reports them and records which ones it saw. The
 * CredentialsDto constructor then rejects input with a field missing.
 */
package app.prefs;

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
import kotlinx.serialization.internal.StringSerializer;

public final class CredentialsDtoSerializer implements GeneratedSerializer {

    public static final CredentialsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * One string serializer per element, in the same order as the descriptor's elements.
     */
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is ignored, so decoding always runs the index-driven loop below, which also
        // accepts elements out of order.
        composite.decodeSequentially();
        int reading = 1;
        int seenMask = 0;
        String email = null;
        String password = null;
        while(reading != 0) {
            // -1 means no elements remain and ends the loop. Index 0 is email and index 1 is
            // password; any other index is rejected as an unknown field.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    password = composite.decodeStringElement(desc, 1);
                    // If a key appears twice, the later value replaces the earlier one and the bit
                    // is just set again.
                    seenMask |= 2;
                } else {
                    email = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.endStructure(desc);
        // Completeness is checked in the constructor, not here. Input holding only email leaves
        // the mask at 1 and fails there.
        return new CredentialsDto(seenMask, email, password);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        CredentialsDto dto = (CredentialsDto)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Both elements are always written, so output from this method passes the mask check when
        // it is read back.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, dto.email);
        composite.encodeStringElement(desc, 1, dto.password);
        composite.endStructure(desc);
    }

    /**
     * CredentialsDto has no type parameters, so no serializers are supplied.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CredentialsDtoSerializer serializer = new CredentialsDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.cache.CredentialsCacheImpl.CredentialsDto", (GeneratedSerializer)serializer, 2);
        // Elements are registered as non-optional, in the same order as the indices used in
        // deserialize and serialize.
        desc.addElement("email", false);
        desc.addElement("password", false);
        descriptor = desc;
    }
}
