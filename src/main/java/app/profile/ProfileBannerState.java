/*
 * Immutable state for the profile banner: image URL and placeholder, display name, user name and
 * country code. Equality, hash and text form cover all five fields in their declared order.
 */
package app.profile;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import lw.b_2;

import tp.d_2;

public final class ProfileBannerState {
    public final String countryCode;
    public final String imagePlaceholder;
    public final String imageUrl;
    public final String name;
    public final String userName;

    /**
     * name, userName and countryCode go through d_2.s0, but imageUrl and imagePlaceholder do not.
     * hashCode handles a null imageUrl.
     */
    public ProfileBannerState(String imageUrl, String imagePlaceholder, String name, String userName, String countryCode) {
        d_2.s0(name, "name");
        d_2.s0(userName, "userName");
        d_2.s0(countryCode, "countryCode");
        this.imageUrl = imageUrl;
        this.imagePlaceholder = imagePlaceholder;
        this.name = name;
        this.userName = userName;
        this.countryCode = countryCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null or any other type is unequal. After that the fields are compared one by one, and
        // the first mismatch returns false.
        if (!(other instanceof ProfileBannerState)) {
            return false;
        }
        ProfileBannerState profileBannerState = (ProfileBannerState) other;
        if (!d_2.a0(this.imageUrl, profileBannerState.imageUrl)) {
            return false;
        }
        if (!d_2.a0(this.imagePlaceholder, profileBannerState.imagePlaceholder)) {
            return false;
        }
        if (!d_2.a0(this.name, profileBannerState.name)) {
            return false;
        }
        if (!d_2.a0(this.userName, profileBannerState.userName)) {
            return false;
        }
        return d_2.a0(this.countryCode, profileBannerState.countryCode);
    }

    public int hashCode() {
        String str = this.imageUrl;
        // A null imageUrl contributes 0, so the seed given to the first b_2.l call is 0 * 31 = 0.
        // countryCode's hash is added at the very end.
        return this.countryCode.hashCode() + b_2.l(this.userName, b_2.l(this.name, b_2.l(this.imagePlaceholder, ((str == null ? 0 : str.hashCode()) * 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileBannerState(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imagePlaceholder=");
        sb.append(this.imagePlaceholder);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", countryCode=");
        return w0_2.j(sb, this.countryCode, ")");
    }
}
