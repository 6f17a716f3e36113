/*
 * An immutable set of eleven telephony feature flags, fixed by the constructor. Instances compare
 * and hash by value over all eleven flags in the same order. toString prints them with snake_case
 * labels.
 */
package app.device.info;

import com.google.crypto.tink.shaded.protobuf.w0_2;

/**
 * Telephony feature flags.
 */
public final class TelephonyFeatures {

    /**
     * All fields are final and are set only in the constructor, so an instance can be shared and
     * used as a hash key without changing its hash.
     */
    public final boolean cdma;
    public final boolean gsm;
    public final boolean euicc;
    public final boolean euiccMep;
    public final boolean mbms;
    public final boolean ims;
    public final boolean calling;
    public final boolean data;
    public final boolean messaging;
    public final boolean radioAccess;
    public final boolean subscription;

    /**
     * The eleven boolean parameters share one type, so the compiler cannot catch arguments passed
     * in the wrong order; callers must follow this order exactly.
     */
    public TelephonyFeatures(boolean cdma,
            boolean gsm,
            boolean euicc,
            boolean euiccMep,
            boolean mbms,
            boolean ims,
            boolean calling,
            boolean data,
            boolean messaging,
            boolean radioAccess,
            boolean subscription) {
        this.cdma = cdma;
        this.gsm = gsm;
        this.euicc = euicc;
        this.euiccMep = euiccMep;
        this.mbms = mbms;
        this.ims = ims;
        this.calling = calling;
        this.data = data;
        this.messaging = messaging;
        this.radioAccess = radioAccess;
        this.subscription = subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TelephonyFeatures)) return false;
        TelephonyFeatures other = (TelephonyFeatures) o;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (cdma != other.cdma) return false;
        if (gsm != other.gsm) return false;
        if (euicc != other.euicc) return false;
        if (euiccMep != other.euiccMep) return false;
        if (mbms != other.mbms) return false;
        if (ims != other.ims) return false;
        if (calling != other.calling) return false;
        if (data != other.data) return false;
        if (messaging != other.messaging) return false;
        if (radioAccess != other.radioAccess) return false;
        return subscription == other.subscription;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier chain seeded with cdma as 1 or 0. Each later flag
        // multiplies the running value by 31 and adds 1 or 0.
        int result = cdma ? 1 : 0;
        result = 31 * result + (gsm ? 1 : 0);
        result = 31 * result + (euicc ? 1 : 0);
        result = 31 * result + (euiccMep ? 1 : 0);
        result = 31 * result + (mbms ? 1 : 0);
        result = 31 * result + (ims ? 1 : 0);
        result = 31 * result + (calling ? 1 : 0);
        result = 31 * result + (data ? 1 : 0);
        result = 31 * result + (messaging ? 1 : 0);
        result = 31 * result + (radioAccess ? 1 : 0);
        // Worked values: only subscription true gives 1, and only radioAccess true gives 31. Flags
        // earlier in the list carry higher powers of 31, which wrap around once they exceed the
        // int range.
        result = 31 * result + (subscription ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Two labels differ from the field names: euiccMep prints as euicc_mep and radioAccess
        // prints as radio_access.
        sb.append("TelephonyFeatures(cdma=")
                .append(cdma)
                .append(", gsm=")
                .append(gsm)
                .append(", euicc=")
                .append(euicc)
                .append(", euicc_mep=")
                .append(euiccMep)
                .append(", mbms=")
                .append(mbms)
                .append(", ims=")
                .append(ims)
                .append(", calling=")
                .append(calling)
                .append(", data=")
                .append(data)
                .append(", messaging=")
                .append(messaging)
                .append(", radio_access=")
                .append(radioAccess)
                .append(", subscription=");
        return w0_2.l(sb, subscription, ")");
    }
}
