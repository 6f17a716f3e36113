/*
 * Builds an authorization URL by inserting a product code and a channel id after the oauth2
 * segment of a base URL.
 */
package app.checkout;

import fields.HashUtils;
import nv.StringExtensions;
import tp.AbstractUntypedDecoder;

public final class PagaAuthUrls {

    public static String buildAuthorizationUrl(String pagaV1AuthorizationUrl, String channelId, String productCode) {
        AbstractUntypedDecoder.checkNotNullParameter(pagaV1AuthorizationUrl, "pagaV1AuthorizationUrl");
        AbstractUntypedDecoder.checkNotNullParameter(channelId, "channelId");
        // A null productCode becomes "0". For example, base "a/oauth2&b" with channel "7" and no
        // product gives "a/oauth2/0/7&b".
        return StringExtensions.replace(pagaV1AuthorizationUrl, "oauth2&",
                HashUtils.concat("oauth2/", productCode == null ? "0" : productCode, "/", channelId, "&"));
    }
}
