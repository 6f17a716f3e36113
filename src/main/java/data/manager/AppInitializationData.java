/*
 * Holds twelve startup settings, eleven strings plus a list of shop countries, in final fields.
 * Equality, hashing and text output each cover all twelve fields in constructor order, so two
 * instances match only when every field pair passes AbstractUntypedDecoder.objectsEqual. The
 * fields are final, but the list is kept by reference, so its contents can still change.
 */
package data.manager;

import java.util.ArrayList;
import java.util.List;

import tp.AbstractUntypedDecoder;

public final class AppInitializationData {
    public final String algoliaAppId;
    public final String algoliaAppKey;
    public final String apiHashSalt;
    public final String authHeader;
    public final String freshchatAppKey;
    public final String freshchatDomain;
    public final String freshchatAppId;
    public final String ipProApiKey;
    public final String selvodorMerchantNumber;
    public final List shopCountries;
    public final String singularKey;
    public final String singularSecret;

    /**
     * Arguments come in a different order from the field declarations, and all but one are
     * strings, so swapping two strings at a call site still compiles and silently stores each
     * value in the wrong field. No argument is checked; nulls are stored as given.
     */
    public AppInitializationData(
            String ipProApiKey,
            String authHeader,
            String singularKey,
            String singularSecret,
            String selvodorMerchantNumber,
            String algoliaAppId,
            String algoliaAppKey,
            String freshchatAppKey,
            String freshchatAppId,
            String freshchatDomain,
            ArrayList shopCountries,
            String apiHashSalt) {
        this.ipProApiKey = ipProApiKey;
        this.authHeader = authHeader;
        this.singularKey = singularKey;
        this.singularSecret = singularSecret;
        this.selvodorMerchantNumber = selvodorMerchantNumber;
        this.algoliaAppId = algoliaAppId;
        this.algoliaAppKey = algoliaAppKey;
        this.freshchatAppKey = freshchatAppKey;
        this.freshchatAppId = freshchatAppId;
        this.freshchatDomain = freshchatDomain;
        // The caller's ArrayList itself is stored, not a copy, so later edits to it change what
        // equals, hashCode and toString see.
        this.shopCountries = shopCountries;
        this.apiHashSalt = apiHashSalt;
    }

    /**
     * Compares fields one at a time in constructor order and returns false at the first pair that
     * objectsEqual rejects; null or an object of any other class fails the instanceof test and
     * gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInitializationData)) {
            return false;
        }
        AppInitializationData appInitializationData = (AppInitializationData) other;
        String otherIpProApiKey = appInitializationData.ipProApiKey;
        if (!AbstractUntypedDecoder.objectsEqual(this.ipProApiKey, otherIpProApiKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(authHeader, appInitializationData.authHeader)) {
            return false;
        }
        String otherSingularKey = appInitializationData.singularKey;
        if (!AbstractUntypedDecoder.objectsEqual(singularKey, otherSingularKey)) {
            return false;
        }
        String otherSingularSecret = appInitializationData.singularSecret;
        if (!AbstractUntypedDecoder.objectsEqual(singularSecret, otherSingularSecret)) {
            return false;
        }
        String otherSelvodorMerchantNumber = appInitializationData.selvodorMerchantNumber;
        if (!AbstractUntypedDecoder.objectsEqual(selvodorMerchantNumber, otherSelvodorMerchantNumber)) {
            return false;
        }
        String otherAlgoliaAppId = appInitializationData.algoliaAppId;
        if (!AbstractUntypedDecoder.objectsEqual(algoliaAppId, otherAlgoliaAppId)) {
            return false;
        }
        String otherAlgoliaAppKey = appInitializationData.algoliaAppKey;
        if (!AbstractUntypedDecoder.objectsEqual(algoliaAppKey, otherAlgoliaAppKey)) {
            return false;
        }
        String otherFreshchatAppKey = appInitializationData.freshchatAppKey;
        if (!AbstractUntypedDecoder.objectsEqual(freshchatAppKey, otherFreshchatAppKey)) {
            return false;
        }
        String otherFreshchatAppId = appInitializationData.freshchatAppId;
        if (!AbstractUntypedDecoder.objectsEqual(freshchatAppId, otherFreshchatAppId)) {
            return false;
        }
        String otherFreshchatDomain = appInitializationData.freshchatDomain;
        if (!AbstractUntypedDecoder.objectsEqual(freshchatDomain, otherFreshchatDomain)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(shopCountries, appInitializationData.shopCountries)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(apiHashSalt, appInitializationData.apiHashSalt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order: each step adds a field's hash, or 0 for null, to the
     * running total and multiplies by 31, and the last field is added without a final multiply.
     * All fields null gives 0; only apiHashSalt set gives exactly its hash; only shopCountries set
     * gives 31 times the list's hash. Int overflow wraps silently, and the list hash depends on
     * element order.
     */
    @Override
    public final int hashCode() {
        String ipProApiKey = this.ipProApiKey;
        // Stays 0 when apiHashSalt is null, so that field then adds nothing to the result.
        int lastHash = 0;
        int hashCode = (ipProApiKey == null ? 0 : ipProApiKey.hashCode()) * 31;
        String authHeader = this.authHeader;
        int hashCode2 = (hashCode + (authHeader == null ? 0 : authHeader.hashCode())) * 31;
        String singularKey = this.singularKey;
        int hashCode3 =
                (hashCode2 + (singularKey == null ? 0 : singularKey.hashCode())) * 31;
        String singularSecret = this.singularSecret;
        int hashCode4 =
                (hashCode3 + (singularSecret == null ? 0 : singularSecret.hashCode())) * 31;
        String selvodorMerchantNumber = this.selvodorMerchantNumber;
        int hashCode5 =
                (hashCode4 + (selvodorMerchantNumber == null ? 0 : selvodorMerchantNumber.hashCode())) * 31;
        String algoliaAppId = this.algoliaAppId;
        int hashCode6 =
                (hashCode5 + (algoliaAppId == null ? 0 : algoliaAppId.hashCode())) * 31;
        String algoliaAppKey = this.algoliaAppKey;
        int hashCode7 =
                (hashCode6 + (algoliaAppKey == null ? 0 : algoliaAppKey.hashCode())) * 31;
        String freshchatAppKey = this.freshchatAppKey;
        int hashCode8 =
                (hashCode7 + (freshchatAppKey == null ? 0 : freshchatAppKey.hashCode())) * 31;
        String freshchatAppId = this.freshchatAppId;
        int hashCode9 =
                (hashCode8 + (freshchatAppId == null ? 0 : freshchatAppId.hashCode())) * 31;
        String freshchatDomain = this.freshchatDomain;
        int hashCode10 =
                (hashCode9 + (freshchatDomain == null ? 0 : freshchatDomain.hashCode())) * 31;
        List shopCountries = this.shopCountries;
        int hashCode11 =
                (hashCode10 + (shopCountries == null ? 0 : shopCountries.hashCode())) * 31;
        String apiHashSalt = this.apiHashSalt;
        if (apiHashSalt != null) {
            lastHash = apiHashSalt.hashCode();
        }
        return hashCode11 + lastHash;
    }

    /**
     * Lists every field name and value in constructor order, printing null values as the word null
     * and the list through its own toString; all-null fields give
     * AppInitializationData(ipProApiKey=null, authHeader=null, and so on.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppInitializationData(ipProApiKey=");
        sb.append(ipProApiKey);
        sb.append(", authHeader=");
        sb.append(authHeader);
        sb.append(", singularKey=");
        sb.append(singularKey);
        sb.append(", singularSecret=");
        sb.append(singularSecret);
        sb.append(", selvodorMerchantNumber=");
        sb.append(selvodorMerchantNumber);
        sb.append(", algoliaAppId=");
        sb.append(algoliaAppId);
        sb.append(", algoliaAppKey=");
        sb.append(algoliaAppKey);
        sb.append(", freshchatAppKey=");
        sb.append(freshchatAppKey);
        sb.append(", freshchatAppId=");
        sb.append(freshchatAppId);
        sb.append(", freshchatDomain=");
        sb.append(freshchatDomain);
        sb.append(", shopCountries=");
        sb.append(shopCountries);
        sb.append(", apiHashSalt=");
        sb.append(apiHashSalt);
        sb.append(")");
        return sb.toString();
    }
}
