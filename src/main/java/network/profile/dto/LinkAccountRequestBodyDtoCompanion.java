/*
 * Returns the single LinkAccountRequestBodyDtoSerializer instance for LinkAccountRequestBodyDto.
 */
package network.profile.dto;

import kotlinx.serialization.KSerializer;

public final class LinkAccountRequestBodyDtoCompanion {

	public final KSerializer serializer() {
		return LinkAccountRequestBodyDtoSerializer.INSTANCE;
	}
}
