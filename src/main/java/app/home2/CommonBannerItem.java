/*
 * One banner entry with an id, an image URL and an optional redirection URL, compared, hashed and
 * printed by all three values.
 */
package app.home2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class CommonBannerItem {
    public final String id;
    public final String imageUrl;
    public final String redirectionUrl;

    /**
     * Unlike the other two arguments, redirectionUrl is not passed to tp.d_2.s0, and it may be
     * null.
     */
    public CommonBannerItem(String id, String imageUrl, String redirectionUrl) {
        tp.d_2.s0(id, "id");
        tp.d_2.s0(imageUrl, "imageUrl");
        this.id = id;
        this.imageUrl = imageUrl;
        this.redirectionUrl = redirectionUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonBannerItem)) {
            return false;
        }
        CommonBannerItem commonBannerItem = (CommonBannerItem) obj;
        if (!tp.d_2.a0(this.id, commonBannerItem.id) || !tp.d_2.a0(this.imageUrl, commonBannerItem.imageUrl) || !tp.d_2.a0(this.redirectionUrl, commonBannerItem.redirectionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int l = lw.b_2.l(this.imageUrl, this.id.hashCode() * 31, 31);
        String redirectionUrl = this.redirectionUrl;
        // A null redirectionUrl adds 0, so the hash then rests on id and imageUrl alone.
        return l + (redirectionUrl == null ? 0 : redirectionUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommonBannerItem(id=");
        builder.append(this.id);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", redirectionUrl=");
        // A null redirectionUrl is passed unchanged to w0_2.j as the last value before the closing
        // parenthesis.
        return w0_2.j(builder, this.redirectionUrl, ")");
    }
}
