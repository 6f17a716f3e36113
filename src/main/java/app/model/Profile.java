/*
 * Immutable user profile: identity, contact details, verification statuses, name parts, country
 * and language, image location, linked auth providers and a restore id. Two derived views sit on
 * top of the stored fields: initials() builds an upper-case monogram from the names, and
 * isEmailVerified() reads the email status. Equality, hashing and the string form cover all
 * fifteen fields in declaration order.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

import java.util.List;
import java.util.Locale;
import text.StringChars;

public final class Profile {
    public final String id;
    public final String email;
    public final ThreeDSecureDto emailVerificationStatus;
    public final PhoneVerificationStatus phoneVerificationStatus;
    public final String firstName;
    public final String lastName;
    public final String userName;
    public final String countryCode;
    public final String countryName;
    public final String languageCode;
    public final String imageLocation;
    public final String phone;
    public final String dialCode;
    /**
     * Raw List, so its element type is not fixed here; it is hashed with the list's own hashCode,
     * which under the List contract depends on every element in order.
     */
    public final List authProviders;
    public final String freshchatRestoreId;

    public final String initials() {
        // first letters of first and last name; a missing one counts as empty
        Character firstInitial = StringChars.firstCharOrNull(firstName);
        Character lastInitial = StringChars.firstCharOrNull(lastName);
        return (
            (firstInitial == null ? "" : firstInitial.toString()) +
            (lastInitial == null ? "" : lastInitial.toString())
        ).toUpperCase(Locale.ROOT);
    }

    public final boolean isEmailVerified() {
        // Reference comparison with the Verified constant, so a null status, or any other status,
        // yields false.
        return emailVerificationStatus == ThreeDSecureDto.Verified;
    }

    /**
     * id, email, firstName, lastName, userName and countryCode go through checkParameterNotNull
     * and are hashed without a null guard; the other nine fields are stored as given and may be
     * null.
     */
    public Profile(
        String id,
        String email,
        ThreeDSecureDto emailVerificationStatus,
        PhoneVerificationStatus phoneVerificationStatus,
        String firstName,
        String lastName,
        String userName,
        String countryCode,
        String countryName,
        String languageCode,
        String imageLocation,
        String phone,
        String dialCode,
        List authProviders,
        String freshchatRestoreId
    ) {
        super();
        checkParameterNotNull(id, "id");
        checkParameterNotNull(email, "email");
        checkParameterNotNull(firstName, "firstName");
        checkParameterNotNull(lastName, "lastName");
        checkParameterNotNull(userName, "userName");
        checkParameterNotNull(countryCode, "countryCode");
        this.id = id;
        this.email = email;
        this.emailVerificationStatus = emailVerificationStatus;
        this.phoneVerificationStatus = phoneVerificationStatus;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.languageCode = languageCode;
        this.imageLocation = imageLocation;
        this.phone = phone;
        this.dialCode = dialCode;
        // The list reference is stored as passed, so later changes made through the caller's list
        // show up in this profile.
        this.authProviders = authProviders;
        this.freshchatRestoreId = freshchatRestoreId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Profile)) return false;
        Profile profile = (Profile) other;
        if (!objectsEqual(this.id, profile.id)) return false;
        if (!objectsEqual(this.email, profile.email)) return false;
        // Statuses use reference comparison, consistent with the == check against Verified in
        // isEmailVerified.
        if (this.emailVerificationStatus != profile.emailVerificationStatus) return false;
        if (this.phoneVerificationStatus != profile.phoneVerificationStatus) return false;
        if (!objectsEqual(this.firstName, profile.firstName)) return false;
        if (!objectsEqual(this.lastName, profile.lastName)) return false;
        if (!objectsEqual(this.userName, profile.userName)) return false;
        if (!objectsEqual(this.countryCode, profile.countryCode)) return false;
        if (!objectsEqual(this.countryName, profile.countryName)) return false;
        if (!objectsEqual(this.languageCode, profile.languageCode)) return false;
        if (!objectsEqual(this.imageLocation, profile.imageLocation)) return false;
        if (!objectsEqual(this.phone, profile.phone)) return false;
        if (!objectsEqual(this.dialCode, profile.dialCode)) return false;
        if (!objectsEqual(this.authProviders, profile.authProviders)) return false;
        if (!objectsEqual(this.freshchatRestoreId, profile.freshchatRestoreId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id hash and folds every field in equals order as 31 * result + hash; the
        // six checked fields are hashed directly and the rest use 0 when null. Two profiles
        // differing only in the last field differ in hash by exactly the difference of that
        // field's hashes, with int overflow wrapping.
        int result = this.id.hashCode();
        result = 31 * result + this.email.hashCode();
        result = 31 * result + (this.emailVerificationStatus == null ? 0 : this.emailVerificationStatus.hashCode());
        result = 31 * result + (this.phoneVerificationStatus == null ? 0 : this.phoneVerificationStatus.hashCode());
        result = 31 * result + this.firstName.hashCode();
        result = 31 * result + this.lastName.hashCode();
        result = 31 * result + this.userName.hashCode();
        result = 31 * result + this.countryCode.hashCode();
        result = 31 * result + (this.countryName == null ? 0 : this.countryName.hashCode());
        result = 31 * result + (this.languageCode == null ? 0 : this.languageCode.hashCode());
        result = 31 * result + (this.imageLocation == null ? 0 : this.imageLocation.hashCode());
        result = 31 * result + (this.phone == null ? 0 : this.phone.hashCode());
        result = 31 * result + (this.dialCode == null ? 0 : this.dialCode.hashCode());
        result = 31 * result + (this.authProviders == null ? 0 : this.authProviders.hashCode());
        result = 31 * result + (this.freshchatRestoreId == null ? 0 : this.freshchatRestoreId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Output lists all fifteen fields in declaration order; null fields print as null.
        return "Profile(id=" + this.id + ", email=" + this.email + ", emailVerificationStatus=" + this.emailVerificationStatus + ", phoneVerificationStatus=" + this.phoneVerificationStatus + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", userName=" + this.userName + ", countryCode=" + this.countryCode + ", countryName=" + this.countryName + ", languageCode=" + this.languageCode + ", imageLocation=" + this.imageLocation + ", phone=" + this.phone + ", dialCode=" + this.dialCode + ", authProviders=" + this.authProviders + ", freshchatRestoreId=" + this.freshchatRestoreId + ")";
    }
}
