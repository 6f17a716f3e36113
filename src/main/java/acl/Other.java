/*
 * Access right for any raw string outside the fixed subclasses. It keeps the string in its own
 * field and compares, hashes and prints by that field alone.
 */
package acl;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class Other extends Acl {

    public final String rawValue;

    public Other(String rawValue) {

        super(rawValue);

        this.rawValue = rawValue;
    }

    @Override
    public final String getRaw() {

        return this.rawValue;
    }

    /**
     * Equal only to another Other with the same text, so a fixed subclass such as Search holding
     * identical text is not equal.
     */
    public final boolean equals(Object other) {

        if (this != other) {

            if (other instanceof Other) {

                Other that = (Other)other;
                return AbstractUntypedDecoder.objectsEqual(this.rawValue, that.rawValue);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {

        return this.rawValue.hashCode();
    }

    public String toString() {

        return HashUtils.finishString(new StringBuilder("Other(raw="), this.rawValue, ')');
    }
}
