package app.deeplink;

import com.seltavan.shop.notifications.DeeplinkDestination;

import java.util.ArrayList;
import java.util.List;

import ls.r_2;

import okhttp3.HttpUrl;

import kotlin.text.Regex;

/**
 * Utility for parsing notification click URLs into [DeeplinkDestination] values.
 *
 * Locale and region path segments (e.g. "en-US") are skipped before matching.
 */
public final class DeeplinkParser {

    /**
     * Any two-letter segment that is all lowercase or all uppercase matches too, so it is dropped
     * even when it is an id.
     */
    public static final List<Regex> ENVIRONMENT = mk.a_2.s0(new Regex[]{
            new Regex("^[a-z]{2}-[A-Z]{2}$"), // locale with region, e.g., "en-US"
            new Regex("^[a-z]{2}$"),        // locale without region, e.g., "en"
            new Regex("^[A-Z]{2}$")         // region code only, e.g., "US"
    });

    /**
     * Removes locale/region segments and blank segments from the given path segments.
     */
    public static ArrayList<String> filterLocaleSegments(List<String> list) {
        // Two passes: locale segments are dropped first, then blank ones, and the rest keep their
        // order.
        ArrayList<String> withoutLocales = new ArrayList<>();

        for (String segment : list) {
            boolean shouldExclude = false;

            for (Regex pattern : ENVIRONMENT) {
                if (pattern.matches(segment)) {
                    shouldExclude = true;
                    break;
                }
            }

            if (!shouldExclude) {
                withoutLocales.add(segment);
            }
        }

        ArrayList<String> result = new ArrayList<>();
        for (String segment : withoutLocales) {
            if (!nv.n_2.S3(segment)) {
                result.add(segment);
            }
        }

        // For ["en-US", "", "product", "42"] the result is ["product", "42"].
        return result;
    }

    /**
     * Parses the given [url] into a [DeeplinkDestination].
     *
     * @param url
     *   Full URL string of the notification click action.
     * @return
     *   Corresponding [DeeplinkDestination], or [DeeplinkDestination.None] if parsing fails.
     */
    public static DeeplinkDestination deeplinkFromUrl(String url) {
        Object result;
        // Failures while resolving are logged and mapped to None instead of propagating to the
        // caller.
        try {
            result = resolveDestination(url);
        } catch (Throwable throwable) {
            result = zj.f_2.Z(throwable);
        }

        Throwable exception = ks.l_2.a(result);
        if (exception != null) {
            ey.c_2.a.d(exception);
            result = DeeplinkDestination.None.INSTANCE;
        }
        return (DeeplinkDestination) result;
    }

    /**
     * Resolves the deeplink [url] into a [DeeplinkDestination].
     *
     * This method attempts to parse the URL into various known resource types
     * (product, category, provider, etc.) using path segment matching.
     * If no match is found it returns [DeeplinkDestination.Web].
     *
     * @param url The deeplink URL string.
     * @return The corresponding [DeeplinkDestination].
     */
    public static DeeplinkDestination resolveDestination(String url) {
        // --- PARSE URL ---
        HttpUrl parsed = HttpUrl.get(url);
        String urlPath = parsed.encodedPath();

        // --- EXTRACT common parameters ---
        String rawUsername = parsed.queryParameter("username");
        // A missing or blank username gives no advocate id.
        String advocateId  = rawUsername != null
                ? (nv.n_2.S3(rawUsername) ? null : nv.n_2.w4(rawUsername).toString())
                : null;

        // Each matcher below filters these same raw segments on its own, so each sees the path
        // without locale parts.
        List<String> rawSegments = parsed.pathSegments();

        // --- 1. PROVIDER deeplink
        // Match Short Url:    /en-US/provider/[providerId]
        String providerId = null;
        List<String> providerSegments = filterLocaleSegments(rawSegments);
        // Needs at least two segments, because the id is read from index 1.
        if (providerSegments.size() >= 2 && tp.d_2.a0(r_2.x1(providerSegments), "provider")) {
            providerId = providerSegments.get(1);
        }

        // --- 2. PRODUCT BUNDLE deeplink
        // Match Short Url:    /en-US/productBundle/[bundleId]
        String bundleId = null;
        List<String> bundleSegments = filterLocaleSegments(rawSegments);
        if (bundleSegments.size() >= 2 && tp.d_2.a0(r_2.x1(bundleSegments), "productBundle")) {
            bundleId = bundleSegments.get(1);
        }

        // --- 3. PRODUCT deeplink
        // Match Short Url:    /en-US/product/[productId]
        String productId = null;
        List<String> productSegments = filterLocaleSegments(rawSegments);
        if (productSegments.size() >= 2 && tp.d_2.a0(r_2.x1(productSegments), "product")) {
            productId = productSegments.get(1);
        }

        // --- 4. CATEGORY deeplink
        // Match Legacy Url:    /en-US/products/type/[categoryId]
        String categoryId = null;
        List<String> categorySegments = filterLocaleSegments(rawSegments);
        // /en-US/products/type/shoes gives categoryId "shoes"; /en-US/products/type alone does not
        // match.
        if (categorySegments.size() >= 3
                && tp.d_2.a0(r_2.x1(categorySegments), "products")
                && tp.d_2.a0(categorySegments.get(1), "type")) {
            categoryId = categorySegments.get(2);
        }

        // --- 5. CART deeplink
        // Last segment is "cart"
        String cartPath = null;
        List<String> cartSegments = filterLocaleSegments(rawSegments);
        // The emptiness check comes first, so a bare locale path such as /en-US matches nothing
        // here.
        if (!cartSegments.isEmpty() && tp.d_2.a0(r_2.G1(cartSegments), "cart")) {
            cartPath = "cart";
        }

        // --- 6. PROFILE deeplink
        // Last segment is "profile"
        String profilePath = null;
        List<String> profileSegments = filterLocaleSegments(rawSegments);
        if (!profileSegments.isEmpty() && tp.d_2.a0(r_2.G1(profileSegments), "profile")) {
            profilePath = "profile";
        }

        // --- 7. WALLET deeplink
        // Last segment is "wallet"
        String walletPath = null;
        List<String> walletSegments = filterLocaleSegments(rawSegments);
        if (!walletSegments.isEmpty() && tp.d_2.a0(r_2.G1(walletSegments), "wallet")) {
            walletPath = "wallet";
        }

        // --- 8. DETERMINE destination type ---
        if (bundleId != null) {
            return new DeeplinkDestination.ProductBundle(bundleId, advocateId);
        } else if (productId != null) {
            return new DeeplinkDestination.Product(productId, advocateId);
        } else if (categoryId != null) {
            return new DeeplinkDestination.Category(categoryId);
        } else if (tp.d_2.a0(urlPath, "/profile/reset-password/action")) {
            String hash = parsed.queryParameter("hash");
            // A reset link without a hash gives None, not Web.
            return hash != null
                    ? new DeeplinkDestination.ResetPassword(hash)
                    : DeeplinkDestination.None.INSTANCE;
        } else if (providerId != null) {
            return new DeeplinkDestination.PrileTia(providerId);
        } else if (cartPath != null) {
            return DeeplinkDestination.Cart.INSTANCE;
        } else if (profilePath != null) {
            return DeeplinkDestination.Profile.INSTANCE;
        } else if (walletPath != null) {
            return DeeplinkDestination.Wallet.INSTANCE;
        } else {
            // Anything unmatched falls back to Web with the original url string.
            return new DeeplinkDestination.Web(url);
        }
    }
}
