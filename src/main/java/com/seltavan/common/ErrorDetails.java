/*
 * Holds an error message and a code as a value type: equals compares both fields in order through
 * AbstractUntypedDecoder.objectsEqual, and hashCode combines the same two fields so equal
 * instances hash alike.
 */
package com.seltavan.common;

import tp.AbstractUntypedDecoder;

public final class ErrorDetails {
    public final String message;
    public final String code;

    public ErrorDetails(String message, String code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return "Details(message=" + this.message + ", code=" + this.code + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorDetails)) {
            return false;
        } else {
            ErrorDetails that = (ErrorDetails)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.message, that.message)) {
                return false;
            } else {
                return AbstractUntypedDecoder.objectsEqual(this.code, that.code);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so message null and code "x" yields 0 * 31 + 120 = 120.
        int result = this.message == null ? 0 : this.message.hashCode();
        result *= 31;
        return result + (this.code == null ? 0 : this.code.hashCode());
    }
}
