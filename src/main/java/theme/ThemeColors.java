/*
 * Holds one palette as immutable long colour values. The constructor takes the 27 base slots by
 * position and derives nine alias fields from them at construction. iconTint, textColor,
 * headerText and content copy textPrimary. indicatorColor and brandColor copy primary. border
 * copies divider, actionColor copies link, and inputFieldColor copies surfaceVariant. Because
 * every field is final, an alias always equals its source slot. AppPalette and ThemePalette read
 * the values back by wrapping them as Color(value.toULong()).
 */
package theme;

/**
 * The app palette (ARGB colour values) that AppTheme.colors builds for the light or the dark mode;
 * both palettes fill the same 27 slots in this order.
 */
public final class ThemeColors {
    /**
     * Each slot's bits are handed unchanged to Compose's Color(ULong) by the palette readers, so a
     * value must be in the form those readers expect.
     */
    public final long onPrimary;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long background;
    public final long cardBackground;
    public final long surfaceVariant;
    public final long bottomBar;
    public final long textPrimary;
    public final long textSecondary;
    public final long divider;
    public final long link;
    public final long highlight;
    public final long infoBackground;
    public final long error;
    public final long errorBackground;
    public final long successBackground;
    public final long warningBackground;
    public final long onInfo;
    public final long onSuccess;
    public final long onError;
    public final long warningSurface;
    public final long success;
    public final long warning;
    public final long disabled;
    public final long placeholderBackground;
    public final long placeholderHighlight;

    // Other names the screens read for the same slots.
    public final long iconTint;
    public final long indicatorColor;
    public final long brandColor;
    public final long textColor;
    public final long headerText;
    public final long content;
    public final long border;
    public final long actionColor;
    public final long inputFieldColor;

    /**
     * Every parameter is a long, so two swapped arguments still compile and silently swap colours.
     * Callers must pass the slots in exactly this field order.
     */
    public ThemeColors(long onPrimary, long primary, long secondary, long surface, long background, long cardBackground, long surfaceVariant, long bottomBar, long textPrimary, long textSecondary, long divider, long link, long highlight, long infoBackground, long error, long errorBackground, long successBackground, long warningBackground, long onInfo, long onSuccess, long onError, long warningSurface, long success, long warning, long disabled, long placeholderBackground, long placeholderHighlight) {
        this.onPrimary = onPrimary;
        this.primary = primary;
        this.secondary = secondary;
        this.surface = surface;
        this.background = background;
        this.cardBackground = cardBackground;
        this.surfaceVariant = surfaceVariant;
        this.bottomBar = bottomBar;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.divider = divider;
        this.link = link;
        this.highlight = highlight;
        this.infoBackground = infoBackground;
        this.error = error;
        this.errorBackground = errorBackground;
        this.successBackground = successBackground;
        this.warningBackground = warningBackground;
        this.onInfo = onInfo;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.warningSurface = warningSurface;
        this.success = success;
        this.warning = warning;
        this.disabled = disabled;
        this.placeholderBackground = placeholderBackground;
        this.placeholderHighlight = placeholderHighlight;
        // The aliases are assigned from the parameters, not from other fields, so their values
        // depend only on the arguments and not on the order of these assignments.
        this.iconTint = textPrimary;
        this.indicatorColor = primary;
        this.brandColor = primary;
        this.textColor = textPrimary;
        this.headerText = textPrimary;
        this.content = textPrimary;
        this.border = divider;
        this.actionColor = link;
        this.inputFieldColor = surfaceVariant;
    }
}
