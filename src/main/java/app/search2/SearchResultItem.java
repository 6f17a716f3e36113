/*
 * Search hit with an id, an optional image URL, a display name and an optional name carrying HTML
 * highlight markup; all four fields take part in equality, hashing and toString.
 */
package app.search2;

import fields.HashUtils;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class SearchResultItem {
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String nameWithHtmlHighlight;

    public SearchResultItem(String id, String imageUrl, String name,
                            String nameWithHtmlHighlight) {
        tp.d_2.s0(id, "id");
        tp.d_2.s0(name, "name");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.nameWithHtmlHighlight = nameWithHtmlHighlight;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultItem)) return false;
        SearchResultItem that = (SearchResultItem) other;
        return tp.d_2.a0(this.id, that.id)
               && tp.d_2.a0(this.imageUrl, that.imageUrl)
               && tp.d_2.a0(this.name, that.name)
               && tp.d_2.a0(this.nameWithHtmlHighlight, that.nameWithHtmlHighlight);
    }

    public final int hashCode() {
        // id and imageUrl are folded first, with a null imageUrl counting as 0, so id hash 2 with
        // no image gives (2*31+0)*31 = 1922. That value, name and 31 go to HashUtils.combine, and
        // the highlight hash, or 0 when null, is added last.
        return HashUtils.combine(this.name,
                                 ((this.id.hashCode() * 31)
                                  + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31,
                                 31)
               + (this.nameWithHtmlHighlight == null ? 0 : this.nameWithHtmlHighlight.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultItem(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameWithHtmlHighlight=");
        String description = this.nameWithHtmlHighlight;
        // The highlight text and closing parenthesis are passed to w0_2.j with the builder, and
        // its result is returned.
        return w0_2.j(sb, description, ")");
    }
}
