/*
 * Computes where a popup goes relative to its anchor, in one of four placements chosen by kind.
 * Every branch starts from the anchor's center, unpacks its x and y, shifts them by the popup size
 * or the anchor height, and repacks the result with ScopeProvider.packOffset.
 */
package app.payment.ui;

import app.session.ScopeProvider;
import popup.PositionProvider;
import tp.AbstractUntypedDecoder;
import units.Direction;
import units.PixelBounds;
import units.PixelOffset;

// Places a popup relative to its anchor bounds; kind selects the placement.
// Positions and sizes are packed as x in the high 32 bits and y in the low 32 bits.
public final class OffsetAlignment implements PositionProvider {
    public final int kind;

    public OffsetAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public final long position(PixelBounds bounds, Direction layoutDirection, long popupSize) {
        switch (this.kind) {
            // Centers the popup horizontally on the anchor and moves it down from the center by
            // 1.2 anchor heights. For example, center (100, 50), popup width 40 and anchor top 30,
            // bottom 70 give (80, 98).
            case 0: {
                AbstractUntypedDecoder.checkParameterNotNull(layoutDirection, "layoutDirection");
                long center = bounds.center();
                int base = PixelOffset.base;
                return ScopeProvider.packOffset(((int) (center >> 32)) - ((int) (popupSize >> 32)) / 2, ((int) (bounds.center() & 4294967295L)) + ((int) ((bounds.bottom - bounds.top) * 1.2f)));
            }
            // x is moved left by the full popup width; y stays at the center.
            case 1: {
                AbstractUntypedDecoder.checkParameterNotNull(layoutDirection, "layoutDirection");
                long center = bounds.center();
                int base = PixelOffset.base;
                return ScopeProvider.packOffset(((int) (center >> 32)) - ((int) (popupSize >> 32)), (int) (bounds.center() & 4294967295L));
            }
            // Moved left by the popup width and up by the popup height.
            case 2: {
                AbstractUntypedDecoder.checkParameterNotNull(layoutDirection, "layoutDirection");
                long center = bounds.center();
                int base = PixelOffset.base;
                return ScopeProvider.packOffset(((int) (center >> 32)) - ((int) (popupSize >> 32)), ((int) (bounds.center() & 4294967295L)) - ((int) (popupSize & 4294967295L)));
            }
            // Any other kind keeps the center x and only moves up by the popup height. In every
            // branch layoutDirection must be non-null, but it never changes the result.
            default: {
                AbstractUntypedDecoder.checkParameterNotNull(layoutDirection, "layoutDirection");
                long center = bounds.center();
                int base = PixelOffset.base;
                return ScopeProvider.packOffset((int) (center >> 32), ((int) (bounds.center() & 4294967295L)) - ((int) (popupSize & 4294967295L)));
            }
        }
    }
}
