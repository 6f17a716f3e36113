/*
 * Converts CdpFtuePreferencesEntity to and from any kotlinx.serialization format as a structure of
 * three boolean elements. One instance and its descriptor are built once in the static block. The
 * descriptor's element order, childSerializers, deserialize and serialize all share one index
 * mapping: 0 is showIntroDialog, 1 is showCdpFtueHowTo and 2 is showHowToInWallet. Decoding
 * records each field it reads in a bitmask and hands the mask to the entity's mask constructor,
 * which rejects incomplete input.
 */
package app.persistence.entity;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CdpFtuePreferencesEntitySerializer implements GeneratedSerializer {
    public static final CdpFtuePreferencesEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CdpFtuePreferencesEntitySerializer cdpFtuePreferencesEntitySerializer = new CdpFtuePreferencesEntitySerializer();
        INSTANCE = cdpFtuePreferencesEntitySerializer;
        // The serial name is a fixed string, so renaming or moving the Java class does not change
        // what formats see. The count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.CdpFtuePreferencesEntity", cdpFtuePreferencesEntitySerializer, 3);
        // The false argument marks each element as required, so none may be left out of the input.
        pluginGeneratedSerialDescriptor.addElement("showIntroDialog", false);
        pluginGeneratedSerialDescriptor.addElement("showCdpFtueHowTo", false);
        pluginGeneratedSerialDescriptor.addElement("showHowToInWallet", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Holds one entry per element, in descriptor index order; reordering would pair fields
        // with the wrong serializer.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // These defaults matter only until the mask check. A field left at false without its bit
        // set never reaches an instance.
        boolean showIntroDialog = false;
        boolean showCdpFtueHowTo = false;
        boolean showHowToInWallet = false;
        // One bit per decoded field
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 is CompositeDecoder's done marker. Elements may arrive in any order, and a
            // repeated index overwrites the earlier value while its bit stays set.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                showIntroDialog = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                showCdpFtueHowTo = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                showHowToInWallet = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                seen |= 4;
            } else {
                // Any value other than -1 and 0 to 2 is an element the descriptor does not have.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the entity is built, so any missing-field failure from
        // the constructor comes after the input has been read to its end.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new CdpFtuePreferencesEntity(seen, showIntroDialog, showCdpFtueHowTo, showHowToInWallet);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All three elements are written every time, in index order, matching what deserialize
        // expects.
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, ((CdpFtuePreferencesEntity) value).showIntroDialog);
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, ((CdpFtuePreferencesEntity) value).showCdpFtueHowTo);
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, ((CdpFtuePreferencesEntity) value).showHowToInWallet);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so there is nothing to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
