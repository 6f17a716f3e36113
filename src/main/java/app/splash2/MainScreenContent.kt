/*
 * Builds the Compose content of MainActivity. Kind 0 prepares the window, seeds an AxisKind state
 * from the theme background and shows the themed content. Its back handler launches
 * SplashCheckCoroutine. It then renders a ContentBlock bound to that state. Any other kind
 * provides the activity's theme settings and a remembered layout direction as composition locals,
 * then renders kind 0 inside them.
 */
package app.splash2

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import app.model.AxisKind
import theme.AppTheme
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import app.ui.compose2.rememberLayoutDirection
import app.window.Api29Window
import app.splash2.SplashCheckCoroutine
import com.seltavan.common.launchWithCallbacks
import com.seltavan.shop.ui.main.MainActivity

// Режим 0 — сам экран, режим 1 — он же внутри CompositionLocalProvider.
internal class MainScreenContent(
    private val activity: MainActivity,
    private val kind: Int
) : ComposableContent {

    @Composable
    override fun RenderComposable() {

        when (kind) {

            0 -> {

                // Api29Window is touched only when SDK_INT is at least Q (API 29), so older
                // devices skip the window setup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Api29Window.configure(activity.window)
                }

                val defaultTheme = AppTheme.bottomButtonsState()
                val startThemeB = AppTheme.bottomButtonsState()
                // remember keeps this state across recompositions, so defaultTheme.background only
                // seeds the first pass.
                val themeState = remember { mutableStateOf(AxisKind(defaultTheme.background)) }

                MainActivity.ThemedContent(activity, backLikeEnabled = true, onBackLike = { activity.lazyFirst.value.launchWithCallbacks { SplashCheckCoroutine(activity)() } })

                ThemeContent {
                    // Kind 1 puts the button on a Surface colored by themeState, and the button's
                    // action writes startThemeB.accentBackground into that state.
                    ContentBlock(1, themeState, startThemeB.accentBackground).RenderComposable()
                }
            }

            else -> {
                val cd = rememberLayoutDirection()
                CompositionLocalProvider(
                    LocalThemeSettings provides activity.themeSettings.value,
                    LocalLayoutDirection provides cd
                ) {
                    MainScreenContent(activity, 0).RenderComposable()
                }
            }
        }
    }
}
