/*
 * Keyed list item pairing a caller-supplied key with one localized text. Equality checks both
 * fields, and hashCode combines the key hash with the hash of the text's inner map.
 */
package app.priletia;

import app.model.LocalizedString;

import tp.AbstractUntypedDecoder;

public final class Header implements KeyedItem {

    public final String key;

    public final LocalizedString text;

    /**
     * Neither key nor text is checked here, but hashCode dereferences both, so both must be
     * non-null for hashing.
     */
    public Header(String key, LocalizedString text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header other = (Header) o;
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
        int result = key.hashCode() * 31;
        return text.map.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Header(key=" + key + ", text=" + text + ")";
    }
}
