/*
 * Stores a country record of four strings and a default flag as an immutable value for
 * kotlinx.serialization via CountryEntitySerializer. Decoding goes through the mask constructor,
 * which accepts the data only when all five fields were read. Code that builds an entry directly
 * uses the five-argument constructor. equals, hashCode and toString each walk all five fields in
 * the same order, fakeId first.
 */
package app.persistence.entity;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class CountryEntity {
    public static final CountryEntityCompanion Companion = new CountryEntityCompanion();
    public final String countryCode;
    public final String currencyCode;
    public final String dialCode;
    public final String fakeId;
    public final boolean isDefault;

    // Used by the serializer; every bit of the mask must be set, else a missing-field error is thrown
    public CountryEntity(int seen, String fakeId, String countryCode, String dialCode, String currencyCode, boolean isDefault) {
        // Bits 1, 2, 4, 8 and 16 map to fakeId, countryCode, dialCode, currencyCode and isDefault.
        // Input lacking dialCode gives seen = 27, and 27 & 31 = 27, not 31, so it fails.
        if (31 == (seen & 31)) {
            this.fakeId = fakeId;
            this.countryCode = countryCode;
            this.dialCode = dialCode;
            this.currencyCode = currencyCode;
            this.isDefault = isDefault;
            return;
        }
        AppContextProvider.G0(seen, 31, CountryEntitySerializer.descriptor);
        // The throw ends this branch, so no path returns with final fields unset.
        throw null;
    }

    public CountryEntity(String fakeId, String countryCode, String dialCode, String currencyCode, boolean isDefault) {
        this.fakeId = fakeId;
        this.countryCode = countryCode;
        this.dialCode = dialCode;
        this.currencyCode = currencyCode;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryEntity)) {
            return false;
        }
        CountryEntity countryEntity = (CountryEntity) obj;
        // Stops at the first field that differs.
        if (!AbstractUntypedDecoder.objectsEqual(this.fakeId, countryEntity.fakeId) || !AbstractUntypedDecoder.objectsEqual(this.countryCode, countryEntity.countryCode) || !AbstractUntypedDecoder.objectsEqual(this.dialCode, countryEntity.dialCode) || !AbstractUntypedDecoder.objectsEqual(this.currencyCode, countryEntity.currencyCode) || this.isDefault != countryEntity.isDefault) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fakeId.hashCode() is called directly, so fakeId must be non-null. isDefault adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isDefault) + HashUtils.l(this.currencyCode, HashUtils.l(this.dialCode, HashUtils.l(this.countryCode, this.fakeId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CountryEntity(fakeId=");
        sb.append(this.fakeId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", dialCode=");
        sb.append(this.dialCode);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", isDefault=");
        return w0_2.l(sb, this.isDefault, ")");
    }
}
