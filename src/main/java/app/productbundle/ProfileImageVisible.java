/*
 * CartProductInfo variant that holds one image URL, which may be null; equality, hash and text
 * form all depend on that URL alone.
 */
package app.productbundle;

public final class ProfileImageVisible extends CartProductInfo {
    public final String imageUrl;

    public ProfileImageVisible(String str) {
        this.imageUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileImageVisible)) {
            return false;
        }
        ProfileImageVisible profileImageVisible = (ProfileImageVisible) obj;
        return tp.d_2.a0(this.imageUrl, profileImageVisible.imageUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // A null URL hashes to 0; any other URL hashes as its string does.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(imageUrl=" + this.imageUrl + ")";
    }
}
