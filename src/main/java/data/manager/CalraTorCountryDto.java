/*
 * Serializable value with eleven fields. They are a name in three forms (name, nameAr, nameFr), a
 * code, and lists of top names, top products and top cities, the names and cities again in three
 * forms each. Every field may be null, but every field must be present in the input. The
 * constructor checks presence through a bit mask that CalraTorCountryDtoSerializer builds while
 * decoding. Equality and hashing cover all fields in element order, and toString labels them with
 * their snake_case serial names.
 */
package data.manager;

import java.util.List;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import app.ui.auth.ModuleDsl;
import kotlinx.serialization.KSerializer;
import serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class CalraTorCountryDto {
    public static final CalraTorCountryDtoCompanion Companion = new CalraTorCountryDtoCompanion();
    /**
     * Indexed by element position 0 to 10. Entries 0 to 3 are null because
     * CalraTorCountryDtoSerializer uses StringSerializer directly for the four string fields.
     * Entries 4 to 10 are list serializers.
     */
    public static final KSerializer[] childSerializers;
    public final String code;
    public final String name;
    public final String nameAr;
    public final String nameFr;
    public final List topCities;
    public final List topCitiesAr;
    public final List topCitiesFr;
    public final List topNames;
    public final List topNamesAr;
    public final List topNamesFr;
    public final List topProducts;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 7, top_products, holds a list read through CalraTorProductDtoSerializer.INSTANCE,
        // and the other six lists hold strings. The positions follow element order, not field
        // declaration order; for example topCities is at 8.
        childSerializers = new KSerializer[]{null, null, null, null, new CollectionSerializer(stringSerializer, 0), new CollectionSerializer(stringSerializer, 0), new CollectionSerializer(stringSerializer, 0), new CollectionSerializer(CalraTorProductDtoSerializer.INSTANCE, 0), new CollectionSerializer(stringSerializer, 0), new CollectionSerializer(stringSerializer, 0), new CollectionSerializer(stringSerializer, 0)};
    }

    /**
     * Parameters come in element index order, 0 name through 10 topCitiesFr, so callers must pass
     * them in that order.
     */
    public CalraTorCountryDto(int mask, String name, String nameAr, String nameFr, String code, List topNames, List topNamesAr, List topNamesFr, List topProducts, List topCities, List topCitiesAr, List topCitiesFr) {
        // all eleven fields are required
        if ((mask & 2047) != 2047) {
            // 2047 is eleven set bits, one per element 0 to 10. Input missing only code leaves bit
            // 8 clear, giving mask 2039, and 2039 & 2047 is not 2047, so this branch runs.
            AppContextProvider.throwMissingFieldException(mask, 2047, CalraTorCountryDtoSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.nameAr = nameAr;
        this.nameFr = nameFr;
        this.code = code;
        this.topNames = topNames;
        this.topNamesAr = topNamesAr;
        this.topNamesFr = topNamesFr;
        this.topProducts = topProducts;
        this.topCities = topCities;
        this.topCitiesAr = topCitiesAr;
        this.topCitiesFr = topCitiesFr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalraTorCountryDto)) {
            return false;
        }
        CalraTorCountryDto calraTorCountryDto = (CalraTorCountryDto) obj;
        // Compares all eleven fields in element order with objectsEqual and stops at the first
        // mismatch.
        return AbstractUntypedDecoder.objectsEqual(this.name, calraTorCountryDto.name) && AbstractUntypedDecoder.objectsEqual(this.nameAr, calraTorCountryDto.nameAr) && AbstractUntypedDecoder.objectsEqual(this.nameFr, calraTorCountryDto.nameFr) && AbstractUntypedDecoder.objectsEqual(this.code, calraTorCountryDto.code) && AbstractUntypedDecoder.objectsEqual(this.topNames, calraTorCountryDto.topNames) && AbstractUntypedDecoder.objectsEqual(this.topNamesAr, calraTorCountryDto.topNamesAr) && AbstractUntypedDecoder.objectsEqual(this.topNamesFr, calraTorCountryDto.topNamesFr) && AbstractUntypedDecoder.objectsEqual(this.topProducts, calraTorCountryDto.topProducts) && AbstractUntypedDecoder.objectsEqual(this.topCities, calraTorCountryDto.topCities) && AbstractUntypedDecoder.objectsEqual(this.topCitiesAr, calraTorCountryDto.topCitiesAr) && AbstractUntypedDecoder.objectsEqual(this.topCitiesFr, calraTorCountryDto.topCitiesFr);
    }

    public final int hashCode() {
        String str = this.name;
        // Folds with a multiplier of 31 in element order, and each null field adds 0 before the
        // next multiply. Integer overflow simply wraps around.
        int hash1 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.nameAr;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nameFr;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.code;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List list = this.topNames;
        int hash5 = (hash4 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.topNamesAr;
        int hash6 = (hash5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.topNamesFr;
        int hash7 = (hash6 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.topProducts;
        int hash8 = (hash7 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.topCities;
        int hash9 = (hash8 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.topCitiesAr;
        int hash10 = (hash9 + (list6 == null ? 0 : list6.hashCode())) * 31;
        List list7 = this.topCitiesFr;
        return hash10 + (list7 != null ? list7.hashCode() : 0);
    }

    public final String toString() {
        // Labels use the snake_case element names from the descriptor, such as name_ar and
        // top_names, not the field names.
        StringBuilder sb = new StringBuilder("CalraTorCountryDto(name=");
        sb.append(this.name);
        sb.append(", name_ar=");
        sb.append(this.nameAr);
        sb.append(", name_fr=");
        sb.append(this.nameFr);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", top_names=");
        sb.append(this.topNames);
        sb.append(", top_names_ar=");
        sb.append(this.topNamesAr);
        sb.append(", top_names_fr=");
        sb.append(this.topNamesFr);
        sb.append(", top_products=");
        sb.append(this.topProducts);
        sb.append(", top_cities=");
        sb.append(this.topCities);
        sb.append(", top_cities_ar=");
        sb.append(this.topCitiesAr);
        sb.append(", top_cities_fr=");
        // The last list and the closing ")" go to ModuleDsl.appendAndBuild, and its result is
        // returned as the string.
        return ModuleDsl.appendAndBuild(sb, this.topCitiesFr, ")");
    }
}
