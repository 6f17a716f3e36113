/*
 * Serializable response body holding a query string and a country code. Instances come from its
 * serializer, which passes a bit mask of the elements it decoded. The class supplies value
 * equality, hashing and a readable string over both fields.
 */
package app.data;

import kotlinx.serialization.Serializable;

import nu.f0_2;

@Serializable
public final class GetCountryDataResponseBodyDto {
    public static final GetCountryDataResponseBodyDtoCompanion Companion = new GetCountryDataResponseBodyDtoCompanion();
    public final String countryCode;
    public final String query;

    public GetCountryDataResponseBodyDto(int seen1, String query, String countryCode) {
        // Both bits must be set: bit 1 means query was decoded and bit 2 means countryCode was. A
        // mask of 1, for example, goes to G0 with the descriptor, and the throw that follows means
        // the constructor never completes normally for it.
        if (3 != (seen1 & 3)) {
            f0_2.G0(seen1, 3, GetCountryDataResponseBodyDtoSerializer.descriptor);
            throw null;
        }
        this.query = query;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetCountryDataResponseBodyDto)) {
            return false;
        }
        GetCountryDataResponseBodyDto that = (GetCountryDataResponseBodyDto) other;
        if (!tp.d_2.a0(this.query, that.query) || !tp.d_2.a0(this.countryCode, that.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over query, then countryCode, covering the same fields that
        // equals compares.
        int i = this.query.hashCode() * 31;
        return this.countryCode.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetCountryDataResponseBodyDto(query=");
        sb.append(this.query);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(")");
        return sb.toString();
    }
}
