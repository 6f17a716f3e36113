/*
 * Holds one named boolean preference, name and value, as an immutable request body that compares
 * field by field; UpdateProfilePreferenceRequestBodyDtoSerializer decodes it through the mask
 * constructor.
 */
package network.profile.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateProfilePreferenceRequestBodyDto {

	public static final UpdateProfilePreferenceRequestBodyDtoCompanion Companion =
			new UpdateProfilePreferenceRequestBodyDtoCompanion();
	public final String name;
	public final boolean value;

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdateProfilePreferenceRequestBodyDto)) {
			return false;
		}
		UpdateProfilePreferenceRequestBodyDto updateProfilePreferenceRequestBodyDto =
				(UpdateProfilePreferenceRequestBodyDto) obj;
		return Intrinsics.areEqual(this.name, updateProfilePreferenceRequestBodyDto.name) &&
				this.value == updateProfilePreferenceRequestBodyDto.value;
	}

	public final int hashCode() {
		// Takes the name hash times 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
		// false, so flipping value changes the result by 6.
		return Boolean.hashCode(this.value) + this.name.hashCode() * 31;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("UpdateProfilePreferenceRequestBodyDto(name=");
		sb.append(this.name);
		sb.append(", value=");
		sb.append(this.value);
		sb.append(")");
		return sb.toString();
	}

	public UpdateProfilePreferenceRequestBodyDto(String str, boolean z) {
		this.name = str;
		this.value = z;
	}

	/**
	 * Bit 1 marks name and bit 2 marks value, and both must be set. A body that omits value gives
	 * mask 1, which throws MissingFieldException.
	 */
	public UpdateProfilePreferenceRequestBodyDto(int i, String str, boolean z) {
		// Both fields are required when decoding.
		if (3 != (i & 3)) {
			PluginExceptionsKt.throwMissingFieldException(i, 3,
					UpdateProfilePreferenceRequestBodyDtoSerializer.descriptor);
			throw null;
		}
		this.name = str;
		this.value = z;
	}
}
