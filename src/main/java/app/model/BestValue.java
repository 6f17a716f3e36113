/*
 * Immutable TextContent subtype that wraps one string and returns it as its label. equals and
 * hashCode depend on that text alone, so two instances built from the same string match in sets
 * and maps.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class BestValue extends TextContent {
    public final String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestValue)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(this.text, ((BestValue) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result matches the string's own hash, e.g. text "ab" gives 97 * 31 + 98 = 3105.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BestValue(text=");
        return w0_2.j(sb, this.text, ")");
    }

    public BestValue(String str) {
        this.text = str;
    }

    @Override
    public final String label() {
        return this.text;
    }
}
