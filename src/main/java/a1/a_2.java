package a1;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's values as the shrinker's static fields, read from where they are passed:
 * a is a Box's default (TopStart), i a Row's vertical default (Top), l a Column's horizontal
 * default (Start), m a Column's other horizontal alignment (CenterHorizontally) and e the Box
 * alignment around an illustration (Center).
 */
public final class a_2 {
    private a_2() {}

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment.Vertical i = Alignment.Companion.getTop();
    public static final Alignment.Horizontal l = Alignment.Companion.getStart();
    public static final Alignment.Horizontal m = Alignment.Companion.getCenterHorizontally();
}
