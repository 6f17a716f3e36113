/*
 * An event that carries the data for an OTP entry step, with equality, hash and text based on that
 * data alone.
 */
package app.gems;

import app.verify.GemsTransferEnterOtpData;

import tp.Intrinsics;

public final class GemsTransferEnterOtp extends GemsTransferEventBase {
    public final GemsTransferEnterOtpData data;

    public GemsTransferEnterOtp(GemsTransferEnterOtpData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof GemsTransferEnterOtp && Intrinsics.areEqual(this.data, ((GemsTransferEnterOtp)o).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data is dereferenced directly, so it must be non-null by the time the event is hashed;
        // the constructor does not check it.
        return this.data.hashCode();
    }

    @Override

    public final String toString() {
        StringBuilder sb = new StringBuilder("GemsTransferEnterOtp(data=");
        sb.append(this.data);
        return sb.append(")").toString();
    }
}
