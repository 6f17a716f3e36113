/*
 * Gives BannersDtoSerializer.INSTANCE as the KSerializer for the banners DTO.
 */
package banners;

import kotlinx.serialization.KSerializer;

public final class BannersDtoCompanion {
    public final KSerializer serializer() {
        return BannersDtoSerializer.INSTANCE;
    }
}
