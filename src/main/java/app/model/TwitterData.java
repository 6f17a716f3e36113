/*
 * RecipientData variant that identifies a recipient by one id string. Equality, hash and text form
 * rest on that id alone.
 */
package app.model;

import recipient.RecipientData;

public final class TwitterData extends RecipientData {
    public final String id;

    public TwitterData(String id) {
        tp.d_2.s0(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterData)) {
            return false;
        }
        return tp.d_2.a0(this.id, ((TwitterData) obj).id);
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, because the id's own hashCode is returned unchanged.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwitterData(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
