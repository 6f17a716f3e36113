/*
 * Entry point for the theme values that composables read: fonts, dimensions, the static palette,
 * and a ThemeColors palette chosen during composition. colors(composer) reads the theme-mode
 * preference from the value provided through ThemeKt.defaultTheme and combines it with the system
 * night-mode flag. It caches the resulting dark or light choice in the composition and builds one
 * of two ThemeColors sets. Its start and end group calls must stay balanced, because the composer
 * matches stored slots by group position.
 */
package theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.NoWhenBranchMatchedException;

import app.checkout.NotificationPresenter;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import tp.AbstractUntypedDecoder;

import app.model.ThemeMode;

public abstract class AppTheme {
    public static final Fonts fonts = Fonts.instance;
    public static final Dimensions dimensions = Dimensions.instance;
    /** The palette as Kotlin composables read it: AppTheme.colors.textPrimary and so on. */
    public static final ThemePalette colors = ThemePalette.INSTANCE;

    /**
     * The Kotlin callers' name for {@link #colors}: {@code AppTheme.bottomButtonsState()} in a
     * composable. The Compose compiler adds the composer and changed arguments at such a call, so
     * it lands on the two-argument form below; this body never runs.
     */
    @Composable
    public static AppPalette bottomButtonsState() {
        throw new IllegalStateException("bottomButtonsState() is called only from composable Kotlin code");
    }

    /**
     * Both composer-taking forms ignore any changed flags and wrap a fresh colors(composer) result
     * in a new AppPalette on each call.
     */
    public static AppPalette bottomButtonsState(Composer composer, int changed) {
        return new AppPalette(colors(composer));
    }

    public static AppPalette bottomButtonsState(Composer composer) {
        return new AppPalette(colors(composer));
    }

    /**
     * Builds its result inside a fixed nesting of groups: an outer group, a group that picks dark
     * or light, and a pair per branch. Every start below has a matching end before the return.
     */
    public static ThemeColors colors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1545869265);
        ProvidableCompositionLocal themeLocal = ThemeKt.defaultTheme;
        composerImpl.startReplaceableGroup(2055822614);
        // The value provided under defaultTheme is cast to NotificationPresenter, whose
        // preferences supply the flow of ThemeMode values.
        NotificationPresenter notificationPresenter = (NotificationPresenter) composerImpl.consume(ThemeKt.defaultTheme);
        // rememberLifecycleState turns the preference flow into Compose State. Reading its value
        // below ties this caller to later theme-mode updates.
        State themeModeState = AbstractUntypedDecoder.rememberLifecycleState(notificationPresenter.preferences.getStatusFlow(), composerImpl);
        // Masking uiMode with 48 keeps the night bits, and 32 means night mode, so switching the
        // system to dark flips systemDark.
        int nightMode = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48;
        boolean systemDark = nightMode == 32;
        composerImpl.startReplaceableGroup(-689173099);
        // Uses | rather than || so both changed calls always run. Each call records its value in
        // the composer's slots, and short-circuiting would misalign them.
        boolean changed = composerImpl.changed((ThemeMode) themeModeState.getValue()) | composerImpl.changed(systemDark);
        Object remembered = composerImpl.rememberedValue();
        // The cached choice is recomputed only when the mode or the system flag changed, or on
        // first composition, when the slot still holds the Empty sentinel.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Ordinal 0 forces light, 1 forces dark and 2 follows systemDark; for instance,
            // ordinal 2 with night bits 32 gives dark. Any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = ((ThemeMode) themeModeState.getValue()).ordinal();
            boolean dark;
            if (ordinal == 0) {
                dark = false;
            } else if (ordinal == 1) {
                dark = true;
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                dark = systemDark;
            }
            remembered = dark;
            composerImpl.updateRememberedValue(remembered);
        }
        boolean darkTheme = ((Boolean) remembered).booleanValue();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ThemeColors themeColors;
        if (darkTheme) {
            // Each branch opens groups with its own keys, so switching between dark and light
            // replaces the branch's group instead of reusing slots laid out for the other branch.
            composerImpl.startReplaceableGroup(1693509995);
            composerImpl.startReplaceableGroup(1711524505);
            // The resource colors are composable reads whose order fixes the group layout. The
            // constructor below takes them in a different order.
            long asfaloth = Colors.asfaloth(composerImpl);
            long shadowfax = Colors.shadowfax(composerImpl);
            long ork = Colors.ork(composerImpl);
            long color252222 = Colors.color252222;
            long color0B0A0A = Colors.color0B0A0A;
            long color3A3434 = Colors.color3A3434;
            long color7E7E7E = Colors.color7E7E7E;
            long neutral = Colors.neutral;
            long colorA9A9A9 = Colors.colorA9A9A9;
            long color383A3D = Colors.color383A3D;
            long color4196FD = Colors.color4196FD;
            long colorB4A8FF = Colors.colorB4A8FF;
            long color314966 = Colors.color314966;
            long colorF5675D = Colors.colorF5675D;
            long color5B302D = Colors.color5B302D;
            long color485838 = Colors.color485838;
            long color7E672D = Colors.color7E672D;
            long colorF6B47F = Colors.colorF6B47F;
            long color83CB3D = Colors.color83CB3D;
            // ThemeColors takes 27 values, and several slots share one color: color383A3D fills
            // the sixth and eleventh, neutral fills four, and color3A3434 fills three.
            themeColors = new ThemeColors(shadowfax, asfaloth, ork, color252222, color0B0A0A, color383A3D, color3A3434, color7E7E7E, neutral, colorA9A9A9, color383A3D, color4196FD, colorB4A8FF, color314966, colorF5675D, color5B302D, color485838, color7E672D, neutral, neutral, neutral, color3A3434, color83CB3D, colorF6B47F, color7E7E7E, color0B0A0A, color3A3434);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(1693510013);
            composerImpl.startReplaceableGroup(1296697821);
            long asfaloth = Colors.asfaloth(composerImpl);
            long shadowfax = Colors.shadowfax(composerImpl);
            long ork = Colors.ork(composerImpl);
            long neutral = Colors.neutral;
            // The light palette reads shadowfax five times, each in its own group, and the results
            // fill separate constructor slots.
            long shadowfax2 = Colors.shadowfax(composerImpl);
            long shadowfax3 = Colors.shadowfax(composerImpl);
            long shadowfax4 = Colors.shadowfax(composerImpl);
            long ork2 = Colors.ork(composerImpl);
            long color7E7E7E = Colors.color7E7E7E;
            long colorE6E7EB = Colors.colorE6E7EB;
            long asfaloth2 = Colors.asfaloth(composerImpl);
            long color4B0EF5 = Colors.color4B0EF5;
            long colorE2EFFF = Colors.colorE2EFFF;
            long colorD3483E = Colors.colorD3483E;
            long colorFCECEB = Colors.colorFCECEB;
            long colorF0FAE6 = Colors.colorF0FAE6;
            long colorF7F0DF = Colors.colorF7F0DF;
            long color383A3D = Colors.color383A3D;
            long color365318 = Colors.color365318;
            long color822121 = Colors.color822121;
            long colorFAF3ED = Colors.colorFAF3ED;
            long color583422 = Colors.color583422;
            long shadowfax5 = Colors.shadowfax(composerImpl);
            // colorE6E7EB fills the eleventh slot and the last three, and color365318 appears
            // twice.
            themeColors = new ThemeColors(shadowfax, asfaloth, ork, neutral, shadowfax2, shadowfax5, shadowfax3, shadowfax4, ork2, color7E7E7E, colorE6E7EB, asfaloth2, color4B0EF5, colorE2EFFF, colorD3483E, colorFCECEB, colorF0FAE6, colorF7F0DF, color383A3D, color365318, color822121, colorFAF3ED, color365318, color583422, colorE6E7EB, colorE6E7EB, colorE6E7EB);
            composerImpl.endReplaceableGroup();
        }
        // Closes the branch group, then the outer group opened at the start of the method.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return themeColors;
    }
}
