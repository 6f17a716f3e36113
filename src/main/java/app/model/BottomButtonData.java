/*
 * Immutable pair of an enabled flag and a LocalizedString label, with value equality, hashing and
 * a readable toString over both fields.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class BottomButtonData {
    public final boolean enabled;
    public final LocalizedString text;

    public BottomButtonData(boolean enabled, LocalizedString text) {
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomButtonData)) {
            return false;
        }
        BottomButtonData bottomButtonData = (BottomButtonData) obj;
        if (this.enabled != bottomButtonData.enabled) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.text, bottomButtonData.text);
    }

    @Override
    public final int hashCode() {
        LocalizedString text = this.text;
        // The hash is the text's map hash, or 0 when text is null, plus the Boolean hash of
        // enabled times 31; for example, enabled true with null text gives 1231 * 31 = 38161.
        return (text == null ? 0 : text.map.hashCode()) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "BottomButtonData(enabled=" + this.enabled + ", text=" + this.text + ")";
    }
}
