package data.manager;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * One required field. The constructor throws unless bit 0 of seen0 is set.
 */
@kotlinx.serialization.Serializable
public final class CalraTorDto {
    public static final CalraTorDtoCompanion Companion = new CalraTorDtoCompanion();
    /**
     * Element 0, countries, is a list built on CalraTorCountryDtoSerializer, and the serializer
     * reads this array directly.
     */
    public static final KSerializer[] $childSerializers = {new ew.d_2(CalraTorCountryDtoSerializer.INSTANCE, 0)};
    public final List countries;

    public CalraTorDto(int seen0, List countries) {
        // the only field is required; bit 0 of seen0 tells whether it was read
        if (1 == (seen0 & 1)) {
            this.countries = countries;
        } else {
            nu.f0_2.G0(seen0, 1, CalraTorDtoSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CalraTorDto) && tp.d_2.a0(this.countries, ((CalraTorDto) other).countries);
        }
        return true;
    }

    public int hashCode() {
        // The hash depends on countries alone, which matches equals comparing only countries.
        return this.countries.hashCode();
    }

    public String toString() {
        return "CalraTorDto(countries=" + this.countries + ")";
    }
}
