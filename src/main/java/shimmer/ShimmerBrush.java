package shimmer;

import androidx.compose.ui.graphics.Brush;

/** A placeholder's highlight: the brush it paints at a given animation progress over a packed Size. */
public interface ShimmerBrush {
    Brush createBrush(float progress, long size);
}
