/*
 * Holds the drawing state of a dot pager indicator. It keeps a colour, a radius and a centre
 * offset for every dot, plus the selected dot index and the window of dots currently shown. The
 * constructor fills the three per-dot trackers from colorAt, radiusAt and a centring calculation.
 * PageChangeHandler later rewrites the same entries in place by index as the selection moves.
 * radiusAt reads selectedIndex and visibleRange, so both must be current before it is used to
 * rebuild radii.
 */
package app.transfer;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import geometry.PackedOffset;

import graphics.AxisKind;

import java.util.ArrayList;

import app.session.ScopeProvider;

import ranges.IndexProgression;
import ranges.IndexRange;

import snapshots.CartLinesTracker;

import textfield.SnapshotState;

import uistate.NeverEqualPolicy;


public final class AnimatedDotIndicatorState {
    public final int dotCount;
    public final long size;
    public final AnimatedDotIndicatorStyle style;
    public final long selectedColor;
    public final long unselectedColor;
    public final ParcelableSnapshotMutableState selectedIndex;
    /**
     * One entry per dot, added in dot order by the constructor and replaced by index afterwards;
     * dotRadii and dotOffsets follow the same layout.
     */
    public final CartLinesTracker dotColors;
    public final ArrayList targetColors;
    public final CartLinesTracker dotRadii;
    public final ArrayList targetRadii;
    public final CartLinesTracker dotOffsets;
    public final ArrayList targetOffsets;
    /**
     * Centre-to-centre distance between neighbouring dots; with the DEFAULT style it is 6 * 2 + 12
     * = 24.
     */
    public final float dotStep;
    /**
     * Window of dot indices shown at full or edge size; radiusAt gives every unselected dot
     * outside it a radius of 0.
     */
    public IndexRange visibleRange;

    /**
     * Arguments in order: dot count, packed size, style, initial selection, visible window,
     * selected colour, unselected colour. The size packs width in its high 32 bits and height in
     * its low 32 bits, as the shifts below read it.
     */
    public AnimatedDotIndicatorState(int i2, long j2, AnimatedDotIndicatorStyle animatedDotIndicatorStyle, int i3, IndexRange indexRange, long j3, long j4) {
        this.dotCount = i2;
        this.size = j2;
        this.style = animatedDotIndicatorStyle;
        this.selectedColor = j3;
        this.unselectedColor = j4;
        this.selectedIndex = SnapshotState.createState(i3, NeverEqualPolicy.INSTANCE);
        this.dotColors = new CartLinesTracker();
        this.targetColors = new ArrayList();
        this.dotRadii = new CartLinesTracker();
        this.targetRadii = new ArrayList();
        this.dotOffsets = new CartLinesTracker();
        this.targetOffsets = new ArrayList();
        this.dotStep = animatedDotIndicatorStyle.activeDotRadius * 2.0f + animatedDotIndicatorStyle.dotMargin;
        this.visibleRange = indexRange;
        // Every field that colorAt and radiusAt read is assigned above, so this loop has to stay
        // after those assignments.
        int i4 = 0;
        while (i4 < i2) {
            CartLinesTracker cartLinesTracker = this.dotColors;
            int i5 = i4;
            cartLinesTracker.add(new AxisKind(colorAt(i4)));
            this.dotRadii.add(Float.valueOf(radiusAt(i5)));
            AnimatedDotIndicatorStyle animatedDotIndicatorStyle2 = this.style;
            float f2 = animatedDotIndicatorStyle2.activeDotRadius;
            float f3 = f2 * 2.0f;
            int min = Math.min(i2, animatedDotIndicatorStyle2.visibleDotCount);
            int i6 = 1;
            float f4;
            // f3 ends as the width of the visible group: one dot plus (min(dotCount,
            // visibleDotCount) - 1) steps; with DEFAULT and at least 3 dots that is 12 + 24 + 24 =
            // 60.
            while (true) {
                f4 = animatedDotIndicatorStyle2.activeDotRadius;
                if (i6 >= min) {
                    break;
                }
                f3 += (f4 * 2.0f) + animatedDotIndicatorStyle2.dotMargin;
                i6++;
            }
            float f5 = 2;
            // X of the first visible dot's centre when the group is centred in the width; for
            // width 200 and DEFAULT, 100 - 30 + 6 = 76.
            float f6 = ((((float) ((int) (j2 >> 32))) / f5) - (f3 / f5)) + f4;
            // Adds (i4 - visibleRange.first) * dotStep, so dots before the window sit to its left;
            // with first = 2, dot 2 lands at 76, dot 3 at 100 and dot 4 at 124.
            float f7 = (animatedDotIndicatorStyle2.dotMargin * ((float) i4)) + f6 + ((animatedDotIndicatorStyle2.activeDotRadius * f5) * ((float) i4)) + (((float) indexRange.first) * (-this.dotStep));
            // Only the low half, height / 2 with integer division, is used below as the y of every
            // dot.
            long center = ScopeProvider.packInts(((int) (j2 >> 32)) / 2, ((int) (j2 & 4294967295L)) / 2);
            CartLinesTracker cartLinesTracker2 = this.dotOffsets;
            cartLinesTracker2.add(new PackedOffset(com.bumptech.glide.c_2.N(f7, (int) (center & 4294967295L))));
            i4 = i5 + 1;
        }
    }

    /**
     * The selected dot gets selectedColor; every other dot gets unselectedColor.
     */
    public final long colorAt(int i2) {
        return i2 == ((Number) this.selectedIndex.getValue()).intValue() ? this.selectedColor : this.unselectedColor;
    }

    /**
     * The selected dot is always full size. The window's first two dots shrink unless the window
     * starts at dot 0. Its last dot shrinks unless it is the final dot, and the one before it
     * always gets secondLastVisibleDotRadius. Example with DEFAULT, 10 dots, window 2..4 and
     * selection 3: dot 2 is 3, dot 3 is 6, dot 4 is 3, dot 5 is 0.
     */
    public final float radiusAt(int i2) {
        int intValue = ((Number) this.selectedIndex.getValue()).intValue();
        AnimatedDotIndicatorStyle animatedDotIndicatorStyle = this.style;
        float f2 = animatedDotIndicatorStyle.activeDotRadius;
        if (i2 == intValue) {
            return f2;
        }
        IndexProgression intRange = this.visibleRange;
        int i3 = intRange.first;
        // The start checks run before the end checks, so in a three-dot window the middle dot
        // matches first + 1 and gets secondLastVisibleDotRadius when first is not 0.
        if (i2 == i3) {
            return i3 != 0 ? animatedDotIndicatorStyle.lastVisibleDotRadius : f2;
        }
        boolean z = false;
        if (i2 == i3 + 1) {
            return i3 != 0 ? animatedDotIndicatorStyle.secondLastVisibleDotRadius : f2;
        }
        int i4 = intRange.last;
        if (i2 == i4) {
            return i4 != this.dotCount - 1 ? animatedDotIndicatorStyle.lastVisibleDotRadius : f2;
        } else if (i2 == i4 - 1) {
            return animatedDotIndicatorStyle.secondLastVisibleDotRadius;
        } else {
            // Inner window dots are full size; dots outside the window get radius 0.
            if (i3 <= i2 && i2 <= i4) {
                z = true;
            }
            if (z) {
                f2 = animatedDotIndicatorStyle.activeDotRadius;
            } else {
                f2 = 0.0f;
            }
            return f2;
        }
    }
}
