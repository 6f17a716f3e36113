/*
 * A TextValue that wraps a single StringIds key.
 */
package app.payment.ui;

import app.localization.StringIds;

public final class KeyData implements TextValue {
    public final StringIds key;

    public KeyData(StringIds key) {
        this.key = key;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Keys are compared with ==, so equality needs the same key instance; hashCode uses
            // the key's own hash to match.
            return other instanceof KeyData ? this.key == ((KeyData)other).key : false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Key(key=" + this.key + ")";
    }

}
