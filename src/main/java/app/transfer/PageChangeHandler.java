/*
 * Collects page indices from a flow and keeps the dot indicator and a page window in step with
 * them. Each emission moves the indicator's selection one dot toward the page. Usually that just
 * recolours two dots. When the next dot is at the edge of the shown window and is not the first or
 * last dot overall, every dot slides one dotStep and the window shifts instead. The page is then
 * stored in pagerState, and the RangeChanged window in visibleRange shifts by one when the page
 * reaches either end of it.
 */
package app.transfer;

import com.seltavan.shop.common.views.pager.indicator.RangeChanged;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import geometry.PackedOffset;

import graphics.AxisKind;

import ranges.IndexProgression;
import ranges.IndexRange;

import kotlin.Unit;

import snapshots.CartLinesTracker;

import androidx.compose.runtime.MutableState;

public final class PageChangeHandler implements FlowCollector {
    public final AnimatedDotIndicatorState state;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final int pageCount;
    /**
     * A RangeChanged page window, separate from the dot window held in state.visibleRange.
     */
    public final MutableState visibleRange;

    /**
     * i2 becomes pageCount, which limits the RangeChanged shift; the dot branches use the state's
     * own dotCount instead.
     */
    public PageChangeHandler(AnimatedDotIndicatorState animatedDotIndicatorState, androidx.compose.runtime.MutableIntState contentIndexProvider, int i2, MutableState callbackState) {
        this.state = animatedDotIndicatorState;
        this.pagerState = contentIndexProvider;
        this.pageCount = i2;
        this.visibleRange = callbackState;
    }

    @Override // flow.SuspendFunction
    public final Object emit(Object obj, Continuation continuation2) {
        // The emitted value must be a Number; it is read as the new page index.
        int intValue = ((Number) obj).intValue();
        AnimatedDotIndicatorState animatedDotIndicatorState = this.state;
        MutableState parcelableSnapshotMutableState = animatedDotIndicatorState.selectedIndex;
        // When the page equals the current selection, no dot changes, but pagerState and the page
        // window below are still updated.
        if (intValue != ((Number) parcelableSnapshotMutableState.getValue()).intValue()) {
            // The selection changes by exactly 1 per emission, even if the page jumped further.
            if (intValue < ((Number) parcelableSnapshotMutableState.getValue()).intValue()) {
                int i3 = 0;
                // Plain step unless the dot to select is the window's first dot and not dot 0.
                // Example: window 3..5, selection 4, page 3, so 3 is first and nonzero and the
                // scroll branch runs.
                if (((Number) parcelableSnapshotMutableState.getValue()).intValue() - 1 != animatedDotIndicatorState.visibleRange.first || ((Number) parcelableSnapshotMutableState.getValue()).intValue() - 1 == 0) {
                    CartLinesTracker cartLinesTracker = animatedDotIndicatorState.dotRadii;
                    // The old dot keeps full radius but loses the selected colour; after the index
                    // drops, the new dot gets full radius and the selected colour.
                    cartLinesTracker.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), animatedDotIndicatorState.style.activeDotRadius);
                    CartLinesTracker cartLinesTracker2 = animatedDotIndicatorState.dotColors;
                    cartLinesTracker2.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), new AxisKind(animatedDotIndicatorState.unselectedColor));
                    parcelableSnapshotMutableState.setValue(Integer.valueOf(((Number) parcelableSnapshotMutableState.getValue()).intValue() - 1));
                    cartLinesTracker.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), animatedDotIndicatorState.style.activeDotRadius);
                    cartLinesTracker2.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), new AxisKind(animatedDotIndicatorState.selectedColor));
                } else {
                    int i4 = animatedDotIndicatorState.dotCount;
                    // Moves every dot right by dotStep so the dot before the window slides into
                    // view.
                    while (i3 < i4) {
                        CartLinesTracker cartLinesTracker3 = animatedDotIndicatorState.dotOffsets;
                        int i5 = i3;
                        cartLinesTracker3.set(i3, new PackedOffset(com.bumptech.glide.c_2.N(PackedOffset.getX(((PackedOffset) cartLinesTracker3.get(i3)).packedValue) + animatedDotIndicatorState.dotStep, PackedOffset.getY(((PackedOffset) animatedDotIndicatorState.dotOffsets.get(i5)).packedValue))));
                        i3 = i5 + 1;
                    }
                    Object unused = IndexRange.EMPTY;
                    IndexProgression intRange = animatedDotIndicatorState.visibleRange;
                    // Window and selection must both change before the loop below, because
                    // radiusAt and colorAt read them. Continuing the example, the window becomes
                    // 2..4, the selection 3, and every x grows by 24.
                    animatedDotIndicatorState.visibleRange = new IndexRange(intRange.first - 1, intRange.last - 1, 1);
                    parcelableSnapshotMutableState.setValue(Integer.valueOf(((Number) parcelableSnapshotMutableState.getValue()).intValue() - 1));
                    int i6 = animatedDotIndicatorState.dotCount;
                    i3 = 0;
                    while (i3 < i6) {
                        CartLinesTracker cartLinesTracker4 = animatedDotIndicatorState.dotRadii;
                        int i7 = i3;
                        cartLinesTracker4.set(i3, Float.valueOf(animatedDotIndicatorState.radiusAt(i3)));
                        animatedDotIndicatorState.dotColors.set(i7, new AxisKind(animatedDotIndicatorState.colorAt(i7)));
                        i3 = i7 + 1;
                    }
                }
            } else {
                int i8 = animatedDotIndicatorState.dotCount;
                // Mirror of the backward case: it scrolls only when the dot to select is the
                // window's last dot and not dotCount - 1.
                if (((Number) parcelableSnapshotMutableState.getValue()).intValue() + 1 != animatedDotIndicatorState.visibleRange.last || ((Number) parcelableSnapshotMutableState.getValue()).intValue() + 1 == i8 - 1) {
                    CartLinesTracker cartLinesTracker5 = animatedDotIndicatorState.dotRadii;
                    cartLinesTracker5.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), animatedDotIndicatorState.style.activeDotRadius);
                    CartLinesTracker cartLinesTracker6 = animatedDotIndicatorState.dotColors;
                    cartLinesTracker6.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), new AxisKind(animatedDotIndicatorState.unselectedColor));
                    parcelableSnapshotMutableState.setValue(Integer.valueOf(((Number) parcelableSnapshotMutableState.getValue()).intValue() + 1));
                    cartLinesTracker5.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), animatedDotIndicatorState.style.activeDotRadius);
                    cartLinesTracker6.set(((Number) parcelableSnapshotMutableState.getValue()).intValue(), new AxisKind(animatedDotIndicatorState.selectedColor));
                } else {
                    // Moves every dot left by dotStep so the dot after the window slides into
                    // view.
                    for (int i9 = 0; i9 < i8; i9++) {
                        CartLinesTracker cartLinesTracker7 = animatedDotIndicatorState.dotOffsets;
                        cartLinesTracker7.set(i9, new PackedOffset(com.bumptech.glide.c_2.N(PackedOffset.getX(((PackedOffset) cartLinesTracker7.get(i9)).packedValue) - animatedDotIndicatorState.dotStep, PackedOffset.getY(((PackedOffset) animatedDotIndicatorState.dotOffsets.get(i9)).packedValue))));
                    }
                    Object unused2 = IndexRange.EMPTY;
                    IndexProgression intRange2 = animatedDotIndicatorState.visibleRange;
                    // Same order as the backward branch: window and selection first, then all
                    // radii and colours are rebuilt from them.
                    animatedDotIndicatorState.visibleRange = new IndexRange(intRange2.first + 1, intRange2.last + 1, 1);
                    parcelableSnapshotMutableState.setValue(Integer.valueOf(((Number) parcelableSnapshotMutableState.getValue()).intValue() + 1));
                    int i10 = animatedDotIndicatorState.dotCount;
                    int i3 = 0;
                    while (i3 < i10) {
                        animatedDotIndicatorState.dotRadii.set(i3, Float.valueOf(animatedDotIndicatorState.radiusAt(i3)));
                        animatedDotIndicatorState.dotColors.set(i3, new AxisKind(animatedDotIndicatorState.colorAt(i3)));
                        i3++;
                    }
                }
            }
        }
        androidx.compose.runtime.MutableIntState selectionIndexHolder = this.pagerState;
        // Set on every emission, including when the selection did not change.
        selectionIndexHolder.setIntValue(intValue);
        MutableState callbackState = this.visibleRange;
        // A page at the window's end that is not the last page slides the window forward by one; a
        // page at its start that is not page 0 slides it back. Example: window (2, 5) and page 5
        // of 10 gives (3, 6); page 9 at end 9 leaves it alone.
        if (intValue == ((RangeChanged) callbackState.getValue()).endIndex && intValue != this.pageCount - 1) {
            int i11 = ((RangeChanged) callbackState.getValue()).startIndex + 1;
            int i12 = ((RangeChanged) callbackState.getValue()).endIndex + 1;
            callbackState.setValue(new RangeChanged(i11, i12));
        } else if (intValue == ((RangeChanged) callbackState.getValue()).startIndex && intValue != 0) {
            int i13 = ((RangeChanged) callbackState.getValue()).startIndex - 1;
            int i14 = ((RangeChanged) callbackState.getValue()).endIndex - 1;
            callbackState.setValue(new RangeChanged(i13, i14));
        }
        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
