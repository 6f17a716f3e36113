/*
 * Immutable value of seven nullable customer strings, normally built by its serializer after
 * decoding. The constructor takes a bit mask of the fields that appeared in the input and refuses
 * to build unless all seven bits are set, so a field present as null is accepted but an absent
 * field is not. Equality, hashing and the text form all cover the seven fields in declaration
 * order.
 */
package network.validation;

import nu.AppContextProvider;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomerInfoDto {
    public static final CustomerInfoDtoCompanion Companion = new CustomerInfoDtoCompanion();
    public final String name;
    public final String address;
    public final String provider;
    public final String reference;
    public final String nickName;
    public final String userName;
    public final String country;

    public CustomerInfoDto(int seenFields, String name, String address, String provider, String reference,
            String nickName, String userName, String country) {
        // All seven fields must have been present in the input.
        if (127 != (seenFields & 0x7f)) {
            // Example: seenFields 0x3f has country missing and masks to 63, not 127, so this
            // reports the missing field through the descriptor's element names. Only bits 0 to 6
            // are checked, and higher bits do not matter.
            AppContextProvider.throwMissingFieldException(seenFields, 127, CustomerInfoDtoSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.address = address;
        this.provider = provider;
        this.reference = reference;
        this.nickName = nickName;
        this.userName = userName;
        this.country = country;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerInfoDto)) {
            return false;
        }
        CustomerInfoDto other = (CustomerInfoDto) o;
        // Fields are compared one at a time, and the first mismatch returns false.
        if (!AbstractUntypedDecoder.objectsEqual(name, other.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(address, other.address)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(provider, other.provider)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(reference, other.reference)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(nickName, other.nickName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(userName, other.userName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(country, other.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31, with a null field adding 0. The running value is multiplied
        // after each field except the last, so country is added without a multiply.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
        result = (result + (reference == null ? 0 : reference.hashCode())) * 31;
        result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        return result + (country != null ? country.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form CustomerInfoDto(name=..., ..., country=...), and null fields print
        // as null.
        return w0_2.j(new StringBuilder("CustomerInfoDto(name=").append(name).append(", address=").append(address)
                .append(", provider=").append(provider).append(", reference=").append(reference).append(", nickName=").append(nickName)
                .append(", userName=").append(userName).append(", country="), country, ")");
    }
}
