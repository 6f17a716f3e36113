package events;

/**
 * Shared supertype of several small app hierarchies (payment methods, request states, statuses, failure reasons).
 */
public abstract class EventBus {

    /** Merged static (R8): androidx.compose.material.MaterialTheme(colors, typography, shapes, content). */
    public static void applyTheme(androidx.compose.material.Colors colors, androidx.compose.material.Typography typography, androidx.compose.material.Shapes shapes, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material.MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults); }

    /** Merged static (R8): Font(resId, weight), a null weight meaning normal. */
    public static androidx.compose.ui.text.font.Font fontOf(int resId, androidx.compose.ui.text.font.FontWeight weight, int mask) { return theme.FontResourcesKt.fontOf(resId, weight); }
}
