/*
 * Message that carries a SelectedMethod back to the previous screen. Two instances are equal when
 * AbstractUntypedDecoder.objectsEqual accepts their selectedMethod values. hashCode and toString
 * are both derived from that single field.
 */
package app.callbacks;

import app.model.SelectedMethod;

import tp.AbstractUntypedDecoder;

public final class BackWithResultAction extends MessageBase {

    public final SelectedMethod selectedMethod;

    public BackWithResultAction(SelectedMethod selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackWithResultAction)) {
            return false;
        }
        BackWithResultAction other = (BackWithResultAction) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.selectedMethod, other.selectedMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only selectedMethod, the one field that equals compares.
        return this.selectedMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(selectedMethod=" + this.selectedMethod + ")";
    }
}
