/*
 * Label-bearing item whose label() returns the stored text, with equality and hash depending on
 * text alone. It sits under LabelledItem, unlike Promo, which extends Labelled directly.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class MostPopular extends LabelledItem {
    public final String text;

    public MostPopular(final String text) {
        this.text = text;
    }

    @Override
    public final String label() {
        return this.text;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof MostPopular) && AbstractUntypedDecoder.objectsEqual(text, ((MostPopular) other).text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("MostPopular(text="), text, ")");
    }

}
