/*
 * Keyed list item for a bottom button. Its key is fixed to "bottom_button", so every instance
 * shares that key and only the text tells two instances apart.
 */
package app.priletia;

import app.model.LocalizedString;

import tp.AbstractUntypedDecoder;

public final class BottomButton implements KeyedItem {

    public final String key;

    public final LocalizedString text;

    /**
     * The key is not a parameter; callers supply only the text, which may be null.
     */
    public BottomButton(LocalizedString text) {
        this.key = "bottom_button";
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomButton)) {
            return false;
        }
        BottomButton other = (BottomButton) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // A null text contributes 0, which leaves key.hashCode() * 31 as the whole hash.
        int result = key.hashCode() * 31;
        LocalizedString text = this.text;
        return result + (text == null ? 0 : text.map.hashCode());
    }

    @Override
    public final String toString() {
        return "BottomButton(key=" + key + ", text=" + text + ")";
    }
}
