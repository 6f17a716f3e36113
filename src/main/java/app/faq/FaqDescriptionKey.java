/*
 * Analytics event key for the product FAQ description, plus a static contentKey built from that
 * event's name and the two content keys title and description.
 */
package app.faq;

import app.analytics.event.NamedEvent;

public final class FaqDescriptionKey extends NamedEvent {
    public static final String contentKey;
    public static final FaqDescriptionKey PRODUCT_FAQ_DESCRIPTION = new FaqDescriptionKey("product_faq_description");

    static {
        String[] contentKeys = {"title", "description"};
        contentKey = ay.f_2.u2(PRODUCT_FAQ_DESCRIPTION.eventName, contentKeys);
    }

    public FaqDescriptionKey(String eventName) {
        super(eventName);
    }
}
