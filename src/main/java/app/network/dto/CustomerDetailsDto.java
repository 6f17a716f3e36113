/*
 * Carries a customer's first name, last name and image location as strings, with field-by-field
 * equality, hashing and a readable form. CustomerDetailsDtoSerializer decodes the three elements
 * and records each one it sees as a bit. It passes that mask here, and the constructor rejects the
 * object unless every element was present, even when its value was null.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import kotlinx.serialization.Serializable;

@Serializable
public final class CustomerDetailsDto {
    public static final CustomerDetailsDtoCompanion Companion = new CustomerDetailsDtoCompanion();
    public final String firstName;
    public final String lastName;
    public final String imageLocation;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CustomerDetailsDto) && AbstractUntypedDecoder.objectsEqual(this.firstName, ((CustomerDetailsDto) other).firstName) && AbstractUntypedDecoder.objectsEqual(this.lastName, ((CustomerDetailsDto) other).lastName) && AbstractUntypedDecoder.objectsEqual(this.imageLocation, ((CustomerDetailsDto) other).imageLocation);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int firstNameHash = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        // This is a 31-multiplier chain in field order: (h(firstName) * 31 + h(lastName)) * 31 +
        // h(imageLocation), where null counts as 0. For example, all three null gives 0.
        int lastNameHash = (firstNameHash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String imageLocation = this.imageLocation;
        return lastNameHash + (imageLocation != null ? imageLocation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("CustomerDetailsDto(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", imageLocation="), this.imageLocation, ")");
    }

    public CustomerDetailsDto(int seen, String firstName, String lastName, String imageLocation) {
        // all three fields are required
        if ((seen & 7) != 7) {
            AppContextProvider.throwMissingField(seen, 7, CustomerDetailsDtoSerializer.descriptor);
            throw null;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageLocation = imageLocation;
    }
}
