/*
 * Serializable value holding three maps with string keys and string values: imageUrl, heading and
 * description. The serializer reads each one as nullable, but each must be present in the input.
 * The constructor checks presence through a bit mask that BenefitDataDtoSerializer fills while
 * decoding. Equality and hashing cover all three maps in declaration order.
 */
package data.manager;

import java.util.Map;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import serialization.internal.KeyValueSerializer;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class BenefitDataDto {
    public static final BenefitDataDtoCompanion Companion = new BenefitDataDtoCompanion();
    /**
     * Indexed like the descriptor elements: 0 imageUrl, 1 heading, 2 description.
     * BenefitDataDtoSerializer reads these entries by position in both directions.
     */
    public static final KSerializer[] childSerializers;
    public final Map description;
    public final Map heading;
    public final Map imageUrl;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each of the three fields decodes through its own KeyValueSerializer built from
        // StringSerializer for both key and value.
        childSerializers = new KSerializer[]{new KeyValueSerializer(stringSerializer, stringSerializer, 1), new KeyValueSerializer(stringSerializer, stringSerializer, 1), new KeyValueSerializer(stringSerializer, stringSerializer, 1)};
    }

    public BenefitDataDto(int mask, Map imageUrl, Map heading, Map description) {
        // all three fields are required
        if ((mask & 7) != 7) {
            // Worked mask: imageUrl and description present but heading absent gives 1|4 = 5, and
            // 5 & 7 = 5, not 7, so this branch runs. A field present with a null value still sets
            // its bit.
            AppContextProvider.throwMissingFieldException(mask, 7, BenefitDataDtoSerializer.descriptor);
            throw null;
        }
        this.imageUrl = imageUrl;
        this.heading = heading;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitDataDto)) {
            return false;
        }
        BenefitDataDto benefitDataDto = (BenefitDataDto) obj;
        // Compares imageUrl, heading and description in that order and stops at the first
        // mismatch.
        return AbstractUntypedDecoder.objectsEqual(this.imageUrl, benefitDataDto.imageUrl) && AbstractUntypedDecoder.objectsEqual(this.heading, benefitDataDto.heading) && AbstractUntypedDecoder.objectsEqual(this.description, benefitDataDto.description);
    }

    public final int hashCode() {
        Map map = this.imageUrl;
        // Folds the three hashes with a multiplier of 31, and a null map adds 0. When all three
        // maps are null every step stays 0, so the hash is 0.
        int hash1 = (map == null ? 0 : map.hashCode()) * 31;
        Map map2 = this.heading;
        int hash2 = (hash1 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map map3 = this.description;
        return hash2 + (map3 != null ? map3.hashCode() : 0);
    }

    public final String toString() {
        return "BenefitDataDto(imageUrl=" + this.imageUrl + ", heading=" + this.heading + ", description=" + this.description + ")";
    }
}
