/*
 * Holds a phone-change request, made of phone, dialCode, ipAddress and a numeric otpMethodId, as
 * an immutable value that compares all four fields. Code builds it with the null-checking
 * constructor, and decoding builds it with the mask constructor, which requires all four fields to
 * be present.
 */
package network.profile.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.ui.auth.ModuleDsl;

import fields.HashUtils;

@Serializable
public final class UpdatePhoneRequestBodyDto {

	public static final UpdatePhoneRequestBodyDtoCompanion Companion =
			new UpdatePhoneRequestBodyDtoCompanion();
	public final String phone;
	public final String dialCode;
	public final String ipAddress;
	public final long otpMethodId;

	/**
	 * Takes otpMethodId as the first argument, ahead of the three strings, although the field is
	 * declared last.
	 */
	public UpdatePhoneRequestBodyDto(long j, String str, String str2, String str3) {
		Intrinsics.checkNotNullParameter(str, "phone");
		Intrinsics.checkNotNullParameter(str2, "dialCode");
		Intrinsics.checkNotNullParameter(str3, "ipAddress");
		this.phone = str;
		this.dialCode = str2;
		this.ipAddress = str3;
		this.otpMethodId = j;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdatePhoneRequestBodyDto)) {
			return false;
		}
		UpdatePhoneRequestBodyDto updatePhoneRequestBodyDto = (UpdatePhoneRequestBodyDto) obj;
		return Intrinsics.areEqual(this.phone, updatePhoneRequestBodyDto.phone) &&
				Intrinsics.areEqual(this.dialCode, updatePhoneRequestBodyDto.dialCode) &&
				Intrinsics.areEqual(this.ipAddress, updatePhoneRequestBodyDto.ipAddress) &&
				this.otpMethodId == updatePhoneRequestBodyDto.otpMethodId;
	}

	/**
	 * Starts from the phone hash times 31, passes dialCode and then ipAddress through
	 * HashUtils.hashStep with 31, and adds the otpMethodId hash last. These are the same four
	 * fields that equals compares.
	 */
	public final int hashCode() {
		return Long.hashCode(this.otpMethodId) +
				HashUtils.hashStep(
						this.ipAddress,
						HashUtils.hashStep(this.dialCode, this.phone.hashCode() * 31, 31),
						31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("UpdatePhoneRequestBodyDto(phone=");
		sb.append(this.phone);
		sb.append(", dialCode=");
		sb.append(this.dialCode);
		sb.append(", ipAddress=");
		sb.append(this.ipAddress);
		sb.append(", otpMethodId=");
		return ModuleDsl.appendWithSuffix(sb, this.otpMethodId, ")");
	}

	/**
	 * Mask 15 is binary 1111, one bit per field. A decode that lacks one field, giving for example
	 * mask 7, fails the check 7 & 0xf == 15 and throws MissingFieldException.
	 */
	public UpdatePhoneRequestBodyDto(int i, long j, String str, String str2,
			String str3) {
		// All four fields are required when decoding.
		if (15 != (i & 0xf)) {
			PluginExceptionsKt.throwMissingFieldException(i, 15, UpdatePhoneRequestBodyDtoSerializer.descriptor);
			throw null;
		}
		this.phone = str;
		this.dialCode = str2;
		this.ipAddress = str3;
		this.otpMethodId = j;
	}
}
