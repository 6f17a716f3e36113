/*
 * Carries an authProvider and an ipAddress as an immutable request body that compares field by
 * field. Code builds it with the null-checking constructor, and
 * LinkAccountRequestBodyDtoSerializer builds it with the mask constructor after decoding.
 */
package network.profile.dto;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LinkAccountRequestBodyDto {

	public static final LinkAccountRequestBodyDtoCompanion Companion =
			new LinkAccountRequestBodyDtoCompanion();
	public final String authProvider;
	public final String ipAddress;

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LinkAccountRequestBodyDto)) {
			return false;
		}
		LinkAccountRequestBodyDto linkAccountRequestBodyDto = (LinkAccountRequestBodyDto) obj;
		return Intrinsics.areEqual(this.authProvider, linkAccountRequestBodyDto.authProvider) &&
				Intrinsics.areEqual(this.ipAddress, linkAccountRequestBodyDto.ipAddress);
	}

	public final int hashCode() {
		// Multiplies the authProvider hash by 31 and adds the ipAddress hash, using the same two
		// fields that equals compares.
		return this.ipAddress.hashCode() + this.authProvider.hashCode() * 31;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("LinkAccountRequestBodyDto(authProvider=");
		sb.append(this.authProvider);
		sb.append(", ipAddress=");
		return w0_2.j(sb, this.ipAddress, ")");
	}

	public LinkAccountRequestBodyDto(String str, String str2) {
		Intrinsics.checkNotNullParameter(str, "authProvider");
		Intrinsics.checkNotNullParameter(str2, "ipAddress");
		this.authProvider = str;
		this.ipAddress = str2;
	}

	/**
	 * Mask constructor: bit 1 stands for authProvider and bit 2 for ipAddress. A body with only
	 * ipAddress gives mask 2, and since 2 & 3 is not 3, MissingFieldException is thrown.
	 */
	public LinkAccountRequestBodyDto(int i, String str, String str2) {
		// Both fields are required when decoding.
		if (3 != (i & 3)) {
			PluginExceptionsKt.throwMissingFieldException(i, 3, LinkAccountRequestBodyDtoSerializer.descriptor);
			throw null;
		}
		this.authProvider = str;
		this.ipAddress = str2;
	}
}
