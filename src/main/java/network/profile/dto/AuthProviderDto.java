/*
 * Holds two strings, authProvider and authProviderName, as an immutable value that compares field
 * by field; AuthProviderDtoSerializer builds it through the mask constructor, and the Companion
 * hands that serializer out.
 */
package network.profile.dto;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthProviderDto {

	public static final AuthProviderDtoCompanion Companion = new AuthProviderDtoCompanion();
	public final String authProvider;
	public final String authProviderName;

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AuthProviderDto)) {
			return false;
		}
		AuthProviderDto authProviderDto = (AuthProviderDto) obj;
		return Intrinsics.areEqual(this.authProvider, authProviderDto.authProvider) &&
				Intrinsics.areEqual(this.authProviderName, authProviderDto.authProviderName);
	}

	/**
	 * Multiplies the authProvider hash by 31 and adds the authProviderName hash; for example,
	 * hashes 1 and 2 give 2 + 1 * 31 = 33.
	 */
	public final int hashCode() {
		return this.authProviderName.hashCode() + this.authProvider.hashCode() * 31;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("AuthProviderDto(authProvider=");
		sb.append(this.authProvider);
		sb.append(", authProviderName=");
		return w0_2.j(sb, this.authProviderName, ")");
	}

	/**
	 * Decoding constructor: i holds one bit per field seen, 1 for authProvider and 2 for
	 * authProviderName. If only authProvider was read, i is 1 and 1 & 3 is not 3, so
	 * MissingFieldException is thrown.
	 */
	public AuthProviderDto(int i, String str, String str2) {
		// Both fields are required when decoding.
		if (3 != (i & 3)) {
			PluginExceptionsKt.throwMissingFieldException(i, 3, AuthProviderDtoSerializer.descriptor);
			throw null;
		}
		this.authProvider = str;
		this.authProviderName = str2;
	}
}
