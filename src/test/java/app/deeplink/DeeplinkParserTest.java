/*
 * Checks how DeeplinkParser maps a URL to a DeeplinkDestination, and how a notification type and
 * its payload resolve to one. Each URL case goes through parse, which adds the fixed host, except
 * the string that is not a URL. Results are compared with equals.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import app.model.NotificationType;

import com.seltavan.shop.notifications.DeeplinkDestination;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeeplinkParserTest {

    /**
     * Prefixed to every path, so the Web fallbacks expect the full URL, host included.
     */
    private static final String HOST = "https://shop.seltavan.example";

    private static DeeplinkDestination parse(String path) {
        return DeeplinkParser.deeplinkFromUrl(HOST + path);
    }

    @Test
    public void productLinksKeepTheRecipientFromTheUsername() {
        assertEquals(new DeeplinkDestination.Product("42", null), parse("/en-US/product/42"));
        // The username is decoded and trimmed: "%20anna%20" gives "anna", while a username of only
        // a space gives null, as does a missing one.
        assertEquals(new DeeplinkDestination.Product("42", "anna"), parse("/product/42?username=%20anna%20"));
        assertEquals(new DeeplinkDestination.Product("42", null), parse("/product/42?username=%20"));
        // A leading locale segment, or none at all, gives the same kind of destination.
        assertEquals(new DeeplinkDestination.ProductBundle("7", "bob"), parse("/fr/productBundle/7?username=bob"));
    }

    @Test
    public void catalogLinksNeedTheirIdSegment() {
        assertEquals(new DeeplinkDestination.Category("shoes"), parse("/en-US/products/type/shoes"));
        assertEquals(new DeeplinkDestination.PrileTia("p1"), parse("/NG/provider/p1"));
        // Without the id the link is opened as a web page.
        assertEquals(new DeeplinkDestination.Web(HOST + "/products/type"), parse("/products/type"));
        assertEquals(new DeeplinkDestination.Web(HOST + "/provider"), parse("/provider"));
    }

    @Test
    public void lastSegmentSelectsATab() {
        assertEquals(DeeplinkDestination.Cart.INSTANCE, parse("/en-US/cart"));
        // Only the last segment picks the tab: "/anything/profile" still gives Profile, and a
        // trailing slash is ignored.
        assertEquals(DeeplinkDestination.Profile.INSTANCE, parse("/anything/profile"));
        assertEquals(DeeplinkDestination.Wallet.INSTANCE, parse("/en/wallet/"));
        // A bare locale path matches no tab.
        assertEquals(new DeeplinkDestination.Web(HOST + "/en-US"), parse("/en-US"));
    }

    @Test
    public void resetPasswordNeedsItsHash() {
        assertEquals(new DeeplinkDestination.ResetPassword("h1"), parse("/profile/reset-password/action?hash=h1"));
        // Without the hash the result is None, not a Web page as it is for catalog links.
        assertEquals(DeeplinkDestination.None.INSTANCE, parse("/profile/reset-password/action"));
    }

    @Test
    public void productBundleWinsOverOtherMatchesAndBadUrlsGiveNone() {
        // The path also ends in "cart", yet the bundle id wins.
        assertEquals(new DeeplinkDestination.ProductBundle("9", null), parse("/productBundle/9/cart"));
        assertEquals(DeeplinkDestination.None.INSTANCE, DeeplinkParser.deeplinkFromUrl("not a url"));
    }

    @Test
    public void pushTypesOpenTheirScreenAndLinksAreParsed() {
        // resolve is Kotlin top-level code, reached from Java through the NotificationDeeplinksKt
        // class with the parser as its first argument.
        DeeplinkParser parser = new DeeplinkParser();
        assertEquals(new DeeplinkDestination.Product("42", null),
                NotificationDeeplinksKt.resolve(parser, NotificationType.PRODUCT, "42"));
        // These types open a fixed screen whatever the payload, blank or empty.
        assertEquals(DeeplinkDestination.Shop.INSTANCE, NotificationDeeplinksKt.resolve(parser, NotificationType.PROVIDER, " "));
        assertEquals(DeeplinkDestination.Fulfillment.INSTANCE, NotificationDeeplinksKt.resolve(parser, NotificationType.PAYMENT, ""));
        assertEquals(DeeplinkDestination.Registration.INSTANCE, NotificationDeeplinksKt.resolve(parser, NotificationType.VIP, ""));
        // For PROMO the payload is a full link, parsed the same way as above.
        assertEquals(DeeplinkDestination.Cart.INSTANCE,
                NotificationDeeplinksKt.resolve(parser, NotificationType.PROMO, HOST + "/en/cart"));
        assertEquals(DeeplinkDestination.None.INSTANCE, NotificationDeeplinksKt.resolve(parser, NotificationType.Z_OTHER, "no link"));
    }
}
