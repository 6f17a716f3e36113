/*
 * Immutable pair of an IP address and a country code, both passed to s0 at construction. It
 * supplies value equality over both fields, a matching hash and a readable toString.
 */
package app.data;

public final class IpCountryData {
    public final String ipAddress;
    public final String countryCode;

    public IpCountryData(String ipAddress, String countryCode) {
        tp.d_2.s0(ipAddress, "ipAddress");
        tp.d_2.s0(countryCode, "countryCode");
        this.ipAddress = ipAddress;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpCountryData)) {
            return false;
        }
        IpCountryData that = (IpCountryData) other;
        if (!tp.d_2.a0(this.ipAddress, that.ipAddress) || !tp.d_2.a0(this.countryCode, that.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the ipAddress hash + the countryCode hash, so pairs that are equal
        // under equals always hash equal, and swapping the two strings generally changes the hash.
        int i = this.ipAddress.hashCode() * 31;
        return this.countryCode.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output looks like IpCountryData(ipAddress=…, countryCode=…), with both values
        // printed as they are.
        sb.append("IpCountryData(ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(")");
        return sb.toString();
    }
}
