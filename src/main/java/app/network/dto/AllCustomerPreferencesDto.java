/*
 * Holds one list of customer preferences. The list is set through a constructor that checks a
 * field mask during deserialization, and equality, hashing and text form all delegate to it. The
 * childSerializers array supplies the list serializer for element 0, an ArrayListSerializer
 * wrapping CustomerPreferenceDtoSerializer.INSTANCE.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class AllCustomerPreferencesDto {
    public static final AllCustomerPreferencesDtoCompanion Companion = new AllCustomerPreferencesDtoCompanion();
    public final List<CustomerPreferenceDto> customerPreferences;
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(CustomerPreferenceDtoSerializer.INSTANCE)};

    /**
     * seen carries one bit per decoded element, and only bit 0 exists here. A mask of 0, meaning
     * the list was absent, goes to throwMissingFields before any field is set.
     */
    public AllCustomerPreferencesDto(int seen, List customerPreferences) {
        if (1 != (seen & 1)) {
            AppContextProvider.throwMissingFields(seen, 1, AllCustomerPreferencesDtoSerializer.descriptor);
            throw null;
        }
        this.customerPreferences = customerPreferences;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllCustomerPreferencesDto)) {
            return false;
        }
        return AbstractUntypedDecoder.areEqual(this.customerPreferences, ((AllCustomerPreferencesDto) other).customerPreferences);
    }

    @Override
    public final int hashCode() {
        // Dereferences the list directly, so customerPreferences must be non-null here.
        return this.customerPreferences.hashCode();
    }

    @Override
    public final String toString() {
        return "AllCustomerPreferencesDto(customerPreferences=" + this.customerPreferences + ")";
    }
}
