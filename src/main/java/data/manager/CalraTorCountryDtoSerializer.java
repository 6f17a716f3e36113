/*
 * Reads and writes CalraTorCountryDto with kotlinx.serialization. The static descriptor fixes
 * eleven element indices. deserialize walks the indices the decoder returns, stores each value in
 * a local and ORs a power-of-two bit per index into a mask, which the CalraTorCountryDto
 * constructor checks against 2047. serialize writes all eleven fields back in the same index
 * order, nulls included. The four strings use StringSerializer directly and the seven lists use
 * CalraTorCountryDto.childSerializers, so that array, the descriptor and the constructor's
 * parameter order must agree.
 */
package data.manager;

import java.util.List;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for CalraTorCountryDto, with eleven required elements that are all nullable. Input
 * keys are snake_case while the fields are camelCase, and the element names below fix that
 * mapping.
 */
public final class CalraTorCountryDtoSerializer implements GeneratedSerializer {
    public static final CalraTorCountryDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CalraTorCountryDtoSerializer calraTorCountryDtoSerializer = new CalraTorCountryDtoSerializer();
        INSTANCE = calraTorCountryDtoSerializer;
        // The element count 11 must match the number of addElement calls below and the cases in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.CalraTorCountryDto", calraTorCountryDtoSerializer, 11);
        // Indices follow call order, from 0 name to 10 top_cities_fr. The false argument is what
        // makes each element required.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("name_ar", false);
        pluginGeneratedSerialDescriptor.addElement("name_fr", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("top_names", false);
        pluginGeneratedSerialDescriptor.addElement("top_names_ar", false);
        pluginGeneratedSerialDescriptor.addElement("top_names_fr", false);
        // Index 7 is the only list whose items are not strings, and it is read and written with
        // childSerializers[7].
        pluginGeneratedSerialDescriptor.addElement("top_products", false);
        pluginGeneratedSerialDescriptor.addElement("top_cities", false);
        pluginGeneratedSerialDescriptor.addElement("top_cities_ar", false);
        pluginGeneratedSerialDescriptor.addElement("top_cities_fr", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = CalraTorCountryDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries 0 to 3 are built here from StringSerializer because childSerializers holds null
        // at those positions, so reading serializers[0] through serializers[3] would give null.
        return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(serializers[4]), AppContextProvider.nullable(serializers[5]), AppContextProvider.nullable(serializers[6]), AppContextProvider.nullable(serializers[7]), AppContextProvider.nullable(serializers[8]), AppContextProvider.nullable(serializers[9]), AppContextProvider.nullable(serializers[10])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = CalraTorCountryDto.childSerializers;
        // The switch loop below runs regardless, taking elements in the order the decoder reports
        // them.
        compositeDecoder.decodeSequentially();
        // Presence mask: bit n, worth 1 << n, is set once element n has been decoded.
        int i = 0;
        List<String> topCities = null;
        List<String> topCitiesFr = null;
        List<String> topCitiesAr = null;
        String name = null;
        String nameAr = null;
        String nameFr = null;
        String code = null;
        List<String> topNames = null;
        List<String> topNamesAr = null;
        List<String> topNamesFr = null;
        List topProducts = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element index in input order, or -1 when the structure ends.
            // Elements may arrive in any order, and each case fills only its own local.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a key that appears
                    // twice is handled however the decoder treats repeated elements.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
                    i |= 1;
                    break;
                case 1:
                    nameAr = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, nameAr);
                    i |= 2;
                    break;
                case 2:
                    nameFr = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, nameFr);
                    i |= 4;
                    break;
                case 3:
                    code = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, code);
                    i |= 8;
                    break;
                case 4:
                    topNames = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], topNames);
                    // Bit values rise by powers of two: 16 for top_names at index 4, 128 for
                    // top_products at 7 and 1024 for top_cities_fr at 10.
                    i |= 16;
                    break;
                case 5:
                    topNamesAr = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], topNamesAr);
                    i |= 32;
                    break;
                case 6:
                    topNamesFr = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], topNamesFr);
                    i |= 64;
                    break;
                case 7:
                    // top_products is cast to a raw List, and its items are whatever
                    // CalraTorProductDtoSerializer produced.
                    topProducts = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, serializers[7], topProducts);
                    i |= 128;
                    break;
                case 8:
                    topCities = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, serializers[8], topCities);
                    i |= 256;
                    break;
                case 9:
                    topCitiesAr = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, serializers[9], topCitiesAr);
                    i |= 512;
                    break;
                case 10:
                    topCitiesFr = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, serializers[10], topCitiesFr);
                    i |= 1024;
                    break;
                default:
                    // Any other index is an element this descriptor does not define.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction. If the input held every element except
        // top_cities_fr, i is 1023 here and the constructor throws, because 1023 & 2047 is not
        // 2047.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments are passed in element index order, which is the order the constructor expects.
        return new CalraTorCountryDto(i, name, nameAr, nameFr, code, topNames, topNamesAr, topNamesFr, topProducts, topCities, topCitiesAr, topCitiesFr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CalraTorCountryDto calraTorCountryDto = (CalraTorCountryDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(calraTorCountryDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CalraTorCountryDtoCompanion companion = CalraTorCountryDto.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The four strings at indices 0 to 3 are written with StringSerializer directly, nulls
        // included.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, calraTorCountryDto.name);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, calraTorCountryDto.nameAr);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, calraTorCountryDto.nameFr);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, calraTorCountryDto.code);
        // The lists at indices 4 to 10 use the childSerializers entry at the same index. Those
        // entries are never null, unlike entries 0 to 3.
        KSerializer[] serializers = CalraTorCountryDto.childSerializers;
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], calraTorCountryDto.topNames);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], calraTorCountryDto.topNamesAr);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], calraTorCountryDto.topNamesFr);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, serializers[7], calraTorCountryDto.topProducts);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, serializers[8], calraTorCountryDto.topCities);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, serializers[9], calraTorCountryDto.topCitiesAr);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, serializers[10], calraTorCountryDto.topCitiesFr);
        // Closes the structure after index 10, so all eleven elements are always written.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CalraTorCountryDto has no type parameters, so this returns the shared EMPTY array.
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
