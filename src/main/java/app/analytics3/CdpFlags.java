/*
 * Value holding the backend and remote-config CDP switches. The local flag is not stored; toString
 * reports it as true, and hashCode adds it as a constant term.
 */
package app.analytics3;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

public final class CdpFlags implements PaymentFormType {
    public final boolean backendCdpEnabled;
    public final boolean remoteConfigCdpEnabled;

    public CdpFlags(boolean backendCdpEnabled, boolean remoteConfigCdpEnabled) {
        this.backendCdpEnabled = backendCdpEnabled;
        this.remoteConfigCdpEnabled = remoteConfigCdpEnabled;
    }

    /**
     * Compares the two stored booleans in order, backend first. There is no local field to
     * compare.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CdpFlags)) {
                return false;
            }
            CdpFlags cdpFlags = (CdpFlags) obj;
            if (this.backendCdpEnabled != cdpFlags.backendCdpEnabled) {
                return false;
            }
            return this.remoteConfigCdpEnabled == cdpFlags.remoteConfigCdpEnabled;
        }
        return true;
    }

    /**
     * The Boolean.hashCode(true) term adds 1231 to every instance, so it never tells two values
     * apart. Only the two stored flags, mixed through BooleanHasher.combineHash, change the
     * result.
     */
    @Override
    public final int hashCode() {
        // the local flag is always on
        return Boolean.hashCode(true) + BooleanHasher.combineHash(this.remoteConfigCdpEnabled, Boolean.hashCode(this.backendCdpEnabled) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cdp(backendCdpEnabled=");
        sb.append(this.backendCdpEnabled);
        sb.append(", remoteConfigCdpEnabled=");
        return w0_2.l(sb, this.remoteConfigCdpEnabled, ", localFlagCdpEnabled=true)");
    }
}
