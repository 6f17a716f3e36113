/*
 * Serializable value made of an id string, a list of slugs, a name map with string keys and
 * values, and seven nested section objects: banners, products, bundles header, bundles, community,
 * benefits and bottom button. All ten fields are required in the input, and the constructor checks
 * its mask against 1023. Equality compares every field in element order, and hashing folds them
 * with a multiplier of 31.
 */
package data.manager;

import java.util.List;
import java.util.Map;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import serialization.internal.CollectionSerializer;
import serialization.internal.KeyValueSerializer;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ProviderDataDto {
    public static final ProviderDataDtoCompanion Companion = new ProviderDataDtoCompanion();
    /**
     * Only index 1 (slugs, a list of strings) and index 2 (name, a string map) carry serializers
     * here. The other eight entries are null.
     */
    public static final KSerializer[] childSerializers;
    public final BannersDataDto banners;
    public final BenefitsDataDto benefits;
    public final BottomButtonDataDto bottomButton;
    public final BundlesDataDto bundles;
    public final BundlesHeaderDataDto bundlesHeader;
    public final CommunityDataDto community;
    public final String id;
    public final Map name;
    public final ProductsDataDto products;
    public final List slugs;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions follow the constructor's parameter order, from 0 id to 9 bottomButton.
        childSerializers = new KSerializer[]{null, new CollectionSerializer(stringSerializer, 0), new KeyValueSerializer(stringSerializer, stringSerializer, 1), null, null, null, null, null, null, null};
    }

    public ProviderDataDto(int mask, String id, List slugs, Map name, BannersDataDto banners, ProductsDataDto products, BundlesHeaderDataDto bundlesHeader, BundlesDataDto bundles, CommunityDataDto community, BenefitsDataDto benefits, BottomButtonDataDto bottomButton) {
        // all ten fields are required
        if ((mask & 1023) != 1023) {
            // 1023 sets bits 0 to 9, one per field. Mask 1021, where bit 1 for slugs is clear,
            // fails because 1021 & 1023 is not 1023.
            AppContextProvider.throwMissingFieldException(mask, 1023, ProviderDataDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.slugs = slugs;
        this.name = name;
        this.banners = banners;
        this.products = products;
        this.bundlesHeader = bundlesHeader;
        this.bundles = bundles;
        this.community = community;
        this.benefits = benefits;
        this.bottomButton = bottomButton;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderDataDto)) {
            return false;
        }
        ProviderDataDto providerDataDto = (ProviderDataDto) obj;
        // Compares fields from id to bottomButton with objectsEqual and stops at the first
        // mismatch.
        return AbstractUntypedDecoder.objectsEqual(this.id, providerDataDto.id) && AbstractUntypedDecoder.objectsEqual(this.slugs, providerDataDto.slugs) && AbstractUntypedDecoder.objectsEqual(this.name, providerDataDto.name) && AbstractUntypedDecoder.objectsEqual(this.banners, providerDataDto.banners) && AbstractUntypedDecoder.objectsEqual(this.products, providerDataDto.products) && AbstractUntypedDecoder.objectsEqual(this.bundlesHeader, providerDataDto.bundlesHeader) && AbstractUntypedDecoder.objectsEqual(this.bundles, providerDataDto.bundles) && AbstractUntypedDecoder.objectsEqual(this.community, providerDataDto.community) && AbstractUntypedDecoder.objectsEqual(this.benefits, providerDataDto.benefits) && AbstractUntypedDecoder.objectsEqual(this.bottomButton, providerDataDto.bottomButton);
    }

    public final int hashCode() {
        // id is hashed with no null check, unlike the other fields, so hashCode requires a
        // non-null id.
        int hash = com.google.crypto.tink.shaded.protobuf.w0_2.c(this.slugs, this.id.hashCode() * 31, 31);
        Map map = this.name;
        int hash1 = (hash + (map == null ? 0 : map.hashCode())) * 31;
        BannersDataDto bannersDataDto = this.banners;
        // banners adds Boolean.hashCode(enabled), the same value BannersDataDto.hashCode returns.
        int hash2 = (hash1 + (bannersDataDto == null ? 0 : Boolean.hashCode(bannersDataDto.enabled))) * 31;
        ProductsDataDto productsDataDto = this.products;
        int hash3 = (hash2 + (productsDataDto == null ? 0 : productsDataDto.hashCode())) * 31;
        BundlesHeaderDataDto bundlesHeaderDataDto = this.bundlesHeader;
        int hash4 = (hash3 + (bundlesHeaderDataDto == null ? 0 : bundlesHeaderDataDto.hashCode())) * 31;
        BundlesDataDto bundlesDataDto = this.bundles;
        int hash5 = (hash4 + (bundlesDataDto == null ? 0 : bundlesDataDto.hashCode())) * 31;
        CommunityDataDto communityDataDto = this.community;
        int hash6 = (hash5 + (communityDataDto == null ? 0 : communityDataDto.hashCode())) * 31;
        BenefitsDataDto benefitsDataDto = this.benefits;
        int hash7 = (hash6 + (benefitsDataDto == null ? 0 : benefitsDataDto.hashCode())) * 31;
        BottomButtonDataDto bottomButtonDataDto = this.bottomButton;
        // Each null section object adds 0 before the next multiply by 31.
        return hash7 + (bottomButtonDataDto != null ? bottomButtonDataDto.hashCode() : 0);
    }

    public final String toString() {
        // Nested objects print through their own toString; banners, for example, appears as
        // BannersDataDto(enabled=true).
        return "ProviderDataDto(id=" + this.id + ", slugs=" + this.slugs + ", name=" + this.name + ", banners=" + this.banners + ", products=" + this.products + ", bundlesHeader=" + this.bundlesHeader + ", bundles=" + this.bundles + ", community=" + this.community + ", benefits=" + this.benefits + ", bottomButton=" + this.bottomButton + ")";
    }
}
