/*
 * Holds the fields sent with a login request: provider, email, Firebase id, platform, device
 * details and an optional order reference. App code builds it through the seven-argument
 * constructor, which null-checks the required strings and fixes platform to AND. The serializer
 * uses the mask-taking constructor, which requires each of the eight elements to have been read.
 * Equality compares all eight fields, and hashing folds them in declaration order.
 */
package app.network.auth;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import nu.AppContextProvider;

@Serializable
public final class LoginRequestBodyDto {
    public static final LoginRequestBodyDtoCompanion Companion = new LoginRequestBodyDtoCompanion();

    public final String authProvider;
    public final String email;
    public final String firebaseId;
    public final String platform;
    public final String manufacturer;
    public final String osVersion;
    public final String model;
    /**
     * This field may hold null, and the seven-argument constructor does not check it.
     */
    public final String orderReference;

    public LoginRequestBodyDto(int seenFields, String authProvider, String email, String firebaseId, String platform, String manufacturer, String osVersion, String model, String orderReference) {
        // 255 is eight low bits, one per element. orderReference's bit 128 is required too, so its
        // key must be present even though its value may be null. If osVersion (bit 32) is missing,
        // seenFields is 255 - 32 = 223, and 223 & 255 != 255.
        if (255 != (seenFields & 255)) {
            AppContextProvider.throwMissingField(seenFields, 255, LoginRequestBodyDtoSerializer.DESCRIPTOR);
            throw null;
        }
        this.authProvider = authProvider;
        this.email = email;
        this.firebaseId = firebaseId;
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
        if (!(obj instanceof LoginRequestBodyDto)) {
            return false;
        }
        LoginRequestBodyDto loginRequestBodyDto = (LoginRequestBodyDto) obj;
        return Intrinsics.areEqual(this.authProvider, loginRequestBodyDto.authProvider) && Intrinsics.areEqual(this.email, loginRequestBodyDto.email) && Intrinsics.areEqual(this.firebaseId, loginRequestBodyDto.firebaseId) && Intrinsics.areEqual(this.platform, loginRequestBodyDto.platform) && Intrinsics.areEqual(this.manufacturer, loginRequestBodyDto.manufacturer) && Intrinsics.areEqual(this.osVersion, loginRequestBodyDto.osVersion) && Intrinsics.areEqual(this.model, loginRequestBodyDto.model) && Intrinsics.areEqual(this.orderReference, loginRequestBodyDto.orderReference);
    }

    @Override
    public final int hashCode() {
        // Fields enter the nested combine calls from the inside out, with authProvider's hash
        // times 31 first and model last, each step given 31. Reordering the nesting changes every
        // hash.
        int hash = HashUtils.combine(this.model, HashUtils.combine(this.osVersion, HashUtils.combine(this.manufacturer, HashUtils.combine(this.platform, HashUtils.combine(this.firebaseId, HashUtils.combine(this.email, this.authProvider.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        String str = this.orderReference;
        // orderReference is added last and counts as 0 when null.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginRequestBodyDto(authProvider=");
        sb.append(this.authProvider);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firebaseId=");
        sb.append(this.firebaseId);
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

    public LoginRequestBodyDto(String authProvider, String email, String firebaseId, String manufacturer, String osVersion, String model, String orderReference) {
        Intrinsics.checkNotNullParameter(authProvider, "authProvider");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firebaseId, "firebaseId");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(model, "model");
        this.authProvider = authProvider;
        this.email = email;
        this.firebaseId = firebaseId;
        // platform is not a parameter, so every object made this way carries AND.
        this.platform = "AND";
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.model = model;
        this.orderReference = orderReference;
    }
}
