/*
 * Returns the single AuthProviderDtoSerializer instance that encodes and decodes AuthProviderDto.
 */
package network.profile.dto;

import kotlinx.serialization.KSerializer;

public final class AuthProviderDtoCompanion {

	public final KSerializer serializer() {
		return AuthProviderDtoSerializer.INSTANCE;
	}
}
