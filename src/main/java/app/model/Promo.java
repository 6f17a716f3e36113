/*
 * Labelled value whose label() returns its text, extending Labelled directly rather than
 * LabelledItem. Equality and hash depend on text alone. A Promo and a MostPopular with the same
 * text are unequal, because equals checks for Promo.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Promo extends Labelled {
    public final String text;

    public Promo(final String text) {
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
        if ((other instanceof Promo) && AbstractUntypedDecoder.objectsEqual(text, ((Promo) other).text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Promo(text="), text, ")");
    }

}
