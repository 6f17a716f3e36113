/*
 * Visible variant of ProductBadgeState holding an optional promo badge and an optional primary
 * badge, with value equality over both.
 */
package app.ui.host;

import app.model.Promo;
import app.model.TextContent;

import tp.AbstractUntypedDecoder;

public final class VisibleBadgeState extends ProductBadgeState {
    public final Promo promoBadge;
    public final TextContent primaryBadge;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleBadgeState)) {
            return false;
        }
        VisibleBadgeState visibleBadgeState = (VisibleBadgeState) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.promoBadge, visibleBadgeState.promoBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.primaryBadge, visibleBadgeState.primaryBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int badgeHash = 0;
        Promo promo = this.promoBadge;
        // Promo contributes its text hash times 31, and the primary badge adds its own hash; each
        // is 0 when null, so two null badges hash to 0.
        int promoHash = (promo == null ? 0 : promo.text.hashCode()) * 31;
        TextContent textContent = this.primaryBadge;
        if (textContent != null) {
            badgeHash = textContent.hashCode();
        }
        return promoHash + badgeHash;
    }

    @Override
    public final String toString() {
        return "Visible(promoBadge=" + this.promoBadge + ", primaryBadge=" + this.primaryBadge + ")";
    }

    /**
     * Either badge may be null; nothing is checked here.
     */
    public VisibleBadgeState(Promo promo, TextContent textContent) {
        this.promoBadge = promo;
        this.primaryBadge = textContent;
    }
}
