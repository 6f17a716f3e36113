/*
 * Immutable value for the profile image: an optional URL, a required placeholder and a flag for
 * whether the image was changed. copy builds a new state and takes a field from the original
 * wherever its bit in the mask is set. Equality, hashing and the text form all use the three
 * fields, and ProfileFlowsCollector reads imageChanged to decide whether the form can be saved.
 */
package profile.edit;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class ProfileImageState {
    public final String imageUrl;
    public final String imagePlaceholder;
    public final boolean imageChanged;

    public ProfileImageState(String str, String imagePlaceholder, boolean z) {
        AbstractUntypedDecoder.checkParameterNotNull(imagePlaceholder, "imagePlaceholder");
        this.imageUrl = str;
        this.imagePlaceholder = imagePlaceholder;
        this.imageChanged = z;
    }

    /**
     * Bit 1 keeps imageUrl, bit 2 keeps the placeholder and bit 4 keeps imageChanged. For example,
     * mask 6 with a new URL u returns URL u together with the original placeholder and flag.
     */
    public static ProfileImageState copy(ProfileImageState profileImageState, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            str = profileImageState.imageUrl;
        }
        String str2 = (i & 2) != 0 ? profileImageState.imagePlaceholder : null;
        if ((i & 4) != 0) {
            z = profileImageState.imageChanged;
        }
        AbstractUntypedDecoder.checkParameterNotNull(str2, "imagePlaceholder");
        return new ProfileImageState(str, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileImageState)) {
            return false;
        }
        ProfileImageState profileImageState = (ProfileImageState) obj;
        return AbstractUntypedDecoder.objectsEqual(this.imageUrl, profileImageState.imageUrl) && AbstractUntypedDecoder.objectsEqual(this.imagePlaceholder, profileImageState.imagePlaceholder) && this.imageChanged == profileImageState.imageChanged;
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // A null URL counts as 0, so two states with no URL can still hash alike.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = HashUtils.combineHashes(this.imagePlaceholder, result, 31);
        // The flag is added last, so states that differ only in imageChanged get hashes 6 apart
        // (1231 versus 1237).
        return result + Boolean.hashCode(this.imageChanged);
    }

    @Override
    public final String toString() {
        String str = this.imageUrl;
        String str2 = this.imagePlaceholder;
        boolean z = this.imageChanged;
        return w0_2.l(new StringBuilder("ProfileImageState(imageUrl=").append(str).append(", imagePlaceholder=").append(str2).append(", imageChanged="), z, ")");
    }
}
