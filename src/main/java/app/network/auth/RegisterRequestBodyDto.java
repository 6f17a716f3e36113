/*
 * Holds the fields of a registration request: provider, country code, email and its verified flag,
 * Firebase id, first and last name, platform, device details and an optional order reference. App
 * code uses the eleven-argument constructor, which fixes platform to AND. The serializer uses the
 * mask constructor, which accepts the object only when all twelve elements were read. Equality
 * compares every field, including the boolean, and hashing folds them in declaration order.
 */
package app.network.auth;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import hashing.BooleanHasher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import nu.AppContextProvider;

@Serializable
public final class RegisterRequestBodyDto {
    public static final RegisterRequestBodyDtoCompanion Companion = new RegisterRequestBodyDtoCompanion();

    public final String authProvider;
    public final String countryCode;
    public final String email;
    /**
     * The only primitive field. During decoding it defaults to false, so its presence is known
     * only from mask bit 8.
     */
    public final boolean emailVerified;
    public final String firebaseId;
    public final String firstName;
    public final String lastName;
    public final String platform;
    public final String manufacturer;
    public final String osVersion;
    public final String model;
    /**
     * May hold null, and hashing treats a null as 0.
     */
    public final String orderReference;

    public RegisterRequestBodyDto(int seenFields, String authProvider, String countryCode, String email, boolean emailVerified, String firebaseId, String firstName, String lastName, String platform, String manufacturer, String osVersion, String model, String orderReference) {
        // 4095 is 2^12 - 1, one bit per element in descriptor order. If only model (index 10, bit
        // 1024) is missing, seenFields is 3071, and 3071 & 4095 = 3071, so the object is rejected.
        if (4095 != (seenFields & 4095)) {
            AppContextProvider.throwMissingField(seenFields, 4095, RegisterRequestBodyDtoSerializer.DESCRIPTOR);
            // throw null raises a NullPointerException if the reporting call returns, so
            // construction never continues with missing fields.
            throw null;
        }
        this.authProvider = authProvider;
        this.countryCode = countryCode;
        this.email = email;
        this.emailVerified = emailVerified;
        this.firebaseId = firebaseId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.platform = platform;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.model = model;
        this.orderReference = orderReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequestBodyDto)) {
            return false;
        }
        RegisterRequestBodyDto registerRequestBodyDto = (RegisterRequestBodyDto) obj;
        // emailVerified is compared with == as a primitive. The strings go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        return Intrinsics.areEqual(this.authProvider, registerRequestBodyDto.authProvider) && Intrinsics.areEqual(this.countryCode, registerRequestBodyDto.countryCode) && Intrinsics.areEqual(this.email, registerRequestBodyDto.email) && this.emailVerified == registerRequestBodyDto.emailVerified && Intrinsics.areEqual(this.firebaseId, registerRequestBodyDto.firebaseId) && Intrinsics.areEqual(this.firstName, registerRequestBodyDto.firstName) && Intrinsics.areEqual(this.lastName, registerRequestBodyDto.lastName) && Intrinsics.areEqual(this.platform, registerRequestBodyDto.platform) && Intrinsics.areEqual(this.manufacturer, registerRequestBodyDto.manufacturer) && Intrinsics.areEqual(this.osVersion, registerRequestBodyDto.osVersion) && Intrinsics.areEqual(this.model, registerRequestBodyDto.model) && Intrinsics.areEqual(this.orderReference, registerRequestBodyDto.orderReference);
    }

    @Override
    public final int hashCode() {
        // The nesting runs outward from authProvider's hash times 31 through countryCode, email,
        // the boolean via BooleanHasher, firebaseId, the names, platform and the device fields,
        // each step taking 31. Changing the order changes the hash.
        int hash = HashUtils.combine(this.model, HashUtils.combine(this.osVersion, HashUtils.combine(this.manufacturer, HashUtils.combine(this.platform, HashUtils.combine(this.lastName, HashUtils.combine(this.firstName, HashUtils.combine(this.firebaseId, BooleanHasher.hash(this.emailVerified, HashUtils.combine(this.email, HashUtils.combine(this.countryCode, this.authProvider.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        String str = this.orderReference;
        // orderReference is added last and contributes 0 when null.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterRequestBodyDto(authProvider=");
        sb.append(this.authProvider);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailVerified=");
        sb.append(this.emailVerified);
        sb.append(", firebaseId=");
        sb.append(this.firebaseId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", orderReference=");
        return w0_2.j(sb, this.orderReference, ")");
    }

    /**
     * Unlike the mask constructor, this one takes no platform argument, so its parameter list is
     * one shorter than the field list.
     */
    public RegisterRequestBodyDto(String authProvider, String countryCode, String email, boolean emailVerified, String firebaseId, String firstName, String lastName, String manufacturer, String osVersion, String model, String orderReference) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firebaseId, "firebaseId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(model, "model");
        this.authProvider = authProvider;
        this.countryCode = countryCode;
        this.email = email;
        this.emailVerified = emailVerified;
        this.firebaseId = firebaseId;
        this.firstName = firstName;
        this.lastName = lastName;
        // platform is fixed to AND for every object built here.
        this.platform = "AND";
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.model = model;
        this.orderReference = orderReference;
    }
}
