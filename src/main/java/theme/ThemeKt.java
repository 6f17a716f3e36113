/*
 * Wraps content in the app theme. theme() reads the ambient Material colors, overlays the app
 * palette's primary, background and onPrimary, and hands those colors with the content to
 * EventBus.applyTheme. defaultTheme is the composition local that AppTheme.colors reads the theme
 * preferences from.
 */
package theme;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import tp.AbstractUntypedDecoder;

import events.EventBus;

import kotlin.jvm.functions.Function2;

public abstract class ThemeKt {
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        ProfileNavigationEvent defaultValue = ProfileNavigationEvent.defaultValue;
        // A static local: replacing its provided value recomposes the whole providing subtree
        // instead of tracking individual readers.
        defaultTheme = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public static final void theme(Function2 callback, Composer composer, int changed) {
        AbstractUntypedDecoder.checkParameterNotNull(callback, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1256392190);
        // Bits 14 of changed hold the content's change state. When those bits are 0 (unknown), the
        // state becomes 4 if the lambda instance changed and 2 if not.
        int dirty = (changed & 14) == 0 ? (composerImpl.changedInstance(callback) ? 4 : 2) | changed : changed;
        // Skips only when the content is known unchanged and not forced (dirty & 11 equals 2) and
        // the composer allows skipping. For example, changed 0 with the same lambda gives dirty 2,
        // so this call is skipped.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            Colors formState = (Colors) composerImpl.consume(ColorsKt.getLocalColors());
            long background = AppTheme.colors(composerImpl).background;
            Colors themedState = MaterialColorsKt.withAppColors(formState, AppTheme.colors(composerImpl).primary, background, AppTheme.colors(composerImpl).onPrimary);
            // Shifting dirty left by 9 and masking with 7168 moves the content's change bits into
            // the bits for applyTheme's fourth argument, where the callback is passed.
            EventBus.applyTheme(themedState, null, null, callback, composerImpl, (dirty << 9) & 7168, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the composer rerun theme() on its own with the same content and the original
            // flags.
            scopeUpdate.updateScope(new ThemeRestart(callback, changed));
        }
    }
}
