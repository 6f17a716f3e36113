/*
 * Immutable value object carrying one country code, used as the event payload of
 * CdpTransactionHistoryUseCase.
 */
package evdenex;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.d_2;

public final class CountryParams {
    public final String countryCode;

    public CountryParams(String countryCode) {
        d_2.s0(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryParams)) {
            return false;
        }
        // Equality rests on countryCode alone, which matches hashCode, so two instances with the
        // same code work interchangeably as keys.
        if (!d_2.a0(this.countryCode, ((CountryParams) obj).countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        // The printed text starts with "Params(" rather than with the class name.
        return w0_2.j(new StringBuilder("Params(countryCode="), this.countryCode, ")");
    }
}
