/*
 * Value class pairing an optional callbackId with an onClose action; TopFragmentLifecycleListener
 * reads CloseCallbackRegistry entries as this type.
 */
package app.splash2;

import kotlin.jvm.functions.Function0;

import tp.d_2;

public final class TopFragmentCloseCallback {

    public final Function0 onClose;

    public final String callbackId;

    public TopFragmentCloseCallback(String callbackId, Function0 onClose) {
        d_2.s0(onClose, "onClose");
        this.callbackId = callbackId;
        this.onClose = onClose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopFragmentCloseCallback)) {
            return false;
        }
        TopFragmentCloseCallback other = (TopFragmentCloseCallback) obj;
        // Two instances are equal only when both the id and the onClose object compare equal, so
        // the same lambda under a different id does not match.
        if (!d_2.a0(this.callbackId, other.callbackId) || !d_2.a0(this.onClose, other.onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null callbackId contributes 0, which leaves just onClose.hashCode().
        return this.onClose.hashCode() + ((this.callbackId == null ? 0 : this.callbackId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TopFragmentCloseCallback(callbackId=" + this.callbackId + ", onClose=" + this.onClose + ")";
    }
}
