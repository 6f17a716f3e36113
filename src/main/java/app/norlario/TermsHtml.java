/*
 * FAQ entry carrying an HTML terms string under the fixed key terms_html_item. Because the key
 * never varies, equality and hashing in effect depend only on termsHtml.
 */
package app.norlario;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class TermsHtml extends FaqItem {
    public final String key;
    public final String termsHtml;

    public TermsHtml(String termsHtml) {
        this.key = "terms_html_item";
        this.termsHtml = termsHtml;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsHtml)) {
            return false;
        }
        TermsHtml termsHtml = (TermsHtml) obj;
        return Intrinsics.areEqual(this.key, termsHtml.key) && Intrinsics.areEqual(this.termsHtml, termsHtml.termsHtml);
    }

    @Override
    public final int hashCode() {
        // The hash is the key's hash times 31 plus the termsHtml hash. With the key fixed, two
        // items hash equally whenever their HTML strings do.
        return this.termsHtml.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("TermsHtml(key=").append(this.key).append(", termsHtml="), this.termsHtml, ")");
    }
}
