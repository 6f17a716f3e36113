/*
 * ErrorBase subtype carrying one message string, with equality, hash and text form all taken from
 * that message. It is unrelated to java.util.Optional.
 */
package app.model;

public final class Optional extends ErrorBase {
    public final String message;

    public Optional(String message) {
        tp.d_2.s0(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        return tp.d_2.a0(this.message, ((Optional) obj).message);
    }

    @Override
    public int hashCode() {
        // Equal messages give equal hashes, since the hash is the message's own hashCode.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Optional(message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
