/*
 * Holds shimmer settings: a highlight color, an infinite repeatable animation spec and a progress
 * value, with value equality over all three. createBrush passes Gradients.radialGradient a
 * three-entry list built from the highlight color, with the first and last entries made by
 * AxisKind.withAlpha at 0. The radius comes from the larger side of the given size.
 */
package shimmer;

import checkout.ui.CheckoutUi;
import e1.SizeUtils;
import f1.AxisKind;
import androidx.compose.ui.graphics.Brush;
import collections.DescriptionBase;
import tp.AbstractUntypedDecoder;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import wo.Gradients;

public final class Shimmer implements ShimmerBrush {
    public final long highlightColor;

    public final InfiniteRepeatableSpec<Float> animationSpec;

    public final float progressForMaxAlpha;

    public Shimmer(long highlightColor, InfiniteRepeatableSpec<Float> animationSpec, float progressForMaxAlpha) {
        this.highlightColor = highlightColor;
        this.animationSpec = animationSpec;
        this.progressForMaxAlpha = progressForMaxAlpha;
    }

    public final Brush createBrush(float f, long size) {
        // The radius is the larger of width and height times f times 2, with a floor of 0.01
        // through CheckoutUi.maxFloat. For example, 100 by 40 at f equal to 0.5 gives 100, while f
        // equal to 0 gives 0.01.
        return Gradients.radialGradient(DescriptionBase.listOf(new AxisKind[]{new AxisKind(AxisKind.withAlpha(this.highlightColor, 0.0f)), new AxisKind(this.highlightColor), new AxisKind(AxisKind.withAlpha(this.highlightColor, 0.0f))}), com.bumptech.glide.c_2.N(0.0f, 0.0f), CheckoutUi.maxFloat(Math.max(SizeUtils.width(size), SizeUtils.height(size)) * f * 2, 0.01f), 8);
    }

    @Override
    public final boolean equals(Object object) {
        if (this==object) return true;
        if (!(object instanceof Shimmer)) return false;
        Shimmer shimmer = (Shimmer) object;
        if (!AxisKind.valuesEqual(this.highlightColor, shimmer.highlightColor)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.animationSpec, shimmer.animationSpec)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.progressForMaxAlpha, shimmer.progressForMaxAlpha)!=0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = AxisKind.stability;
        // Combines the color, the spec and the progress in that order, with multiplier 31.
        return Float.hashCode(this.progressForMaxAlpha) + ((this.animationSpec.hashCode() + Long.hashCode(this.highlightColor)*31)*31);
    }

    @Override
    public final String toString() {
        return "Shimmer(highlightColor="+AxisKind.describe(this.highlightColor)+", animationSpec="+this.animationSpec+", progressForMaxAlpha="+this.progressForMaxAlpha+")";
    }
}
