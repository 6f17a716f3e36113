/*
 * Holds one synonym hit from a search response together with an optional highlight result,
 * serialized through the ResponseSearchSynonyms Hit companion. The static block builds the serial
 * descriptor c under the Hit serial name with two elements. It adds highlightResultOrNull as
 * optional, so that element may be absent from the input. The constructor stores synonym in a and
 * highlightResult in b; equals, hashCode and toString all use both fields.
 */
package o8;

import app.ui.auth.o_2;

import com.algolia.search.model.response.ResponseSearchSynonyms$Hit$Companion;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable(with = ResponseSearchSynonyms$Hit$Companion.class)
public final class f_2 {
    public static final ResponseSearchSynonyms$Hit$Companion Companion;
    public static final PluginGeneratedSerialDescriptor c;

    public final s8.i_2 a;
    public final kotlinx.serialization.json.c_2 b;

    static {
        ResponseSearchSynonyms$Hit$Companion companion = new ResponseSearchSynonyms$Hit$Companion();
        Companion = companion;
        PluginGeneratedSerialDescriptor descriptor = o_2.i("com.algolia.search.model.response.ResponseSearchSynonyms.Hit", null, 2, "synonym", false);
        descriptor.addElement("highlightResultOrNull", true);
        c = descriptor;
    }

    public f_2(s8.i_2 synonym, kotlinx.serialization.json.c_2 highlightResult) {
        this.a = synonym;
        this.b = highlightResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 that = (f_2) other;
        if (!tp.d_2.a0(this.a, that.a)) {
            return false;
        }
        if (tp.d_2.a0(this.b, that.b)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.a.hashCode() * 31;
        kotlinx.serialization.json.c_2 highlightResult = this.b;
        // When b is null it adds 0; otherwise the hash of b's own a field is used. With b null the
        // result is just a.hashCode() times 31.
        return result + (highlightResult == null ? 0 : highlightResult.a.hashCode());
    }

    @Override
    public final String toString() {
        return "Hit(synonym=" + this.a + ", highlightResultOrNull=" + this.b + ')';
    }
}
