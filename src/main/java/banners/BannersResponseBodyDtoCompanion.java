/*
 * Returns the singleton BannersResponseBodyDto serializer, the entry point for encoding or
 * decoding a banners response.
 */
package banners;

import kotlinx.serialization.KSerializer;

public final class BannersResponseBodyDtoCompanion {
    public final KSerializer serializer() {
        return BannersResponseBodyDtoSerializer.INSTANCE;
    }
}
