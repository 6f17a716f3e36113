/*
 * Renders the app theme in a launched ComponentActivity over a theme repository loaded with a
 * saved mode. It records the background and primary text colours the content sees, then reloads
 * the mode on the same repository to check that the colours follow. The system runs in night mode,
 * so LIGHT and DARK must override it while AUTOMATIC follows it.
 */
package theme

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.core.AppDispatchers
import app.data.ApplicationHolder
import app.prefs.ThemeModeStore
import app.sync.PublicSharedPreferences
import data.manager.ThemeRepositoryImpl
import app.checkout.NotificationPresenter
import app.model.ThemeMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The program's theme mode holder over its saved mode (THEME_MODE_KEY in the public preferences), as Koin builds it. */
    private fun savedMode(mode: ThemeMode): ThemeRepositoryImpl {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Uses the default preferences file name in private mode; load runs blocking so the mode
        // is set before show.
        val preferences = PublicSharedPreferences(app.getSharedPreferences(app.packageName + "_preferences", 0), AppDispatchers())
        return ThemeRepositoryImpl(ThemeModeStore(AppDispatchers(), preferences), ApplicationHolder(app)).also { runBlocking { it.load(mode) } }
    }

    /**
     * Set from inside the composition, so after waitForIdle they hold the latest theme's colours;
     * textPrimary is a raw Long that the assertions turn into a Color.
     */
    private var background: Color = Color.Unspecified
    private var textPrimary: Long = 0

    private fun show(saved: ThemeRepositoryImpl) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric must have the activity registered before ActivityScenario can launch it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val content: @Composable () -> Unit = {
            background = MaterialTheme.colors.background
            textPrimary = AppTheme.colors(currentComposer).textPrimary
        }
        @Suppress("UNCHECKED_CAST")
        val holder = ThemeKt.defaultTheme as ProvidableCompositionLocal<NotificationPresenter>
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                CompositionLocalProvider(holder provides NotificationPresenter(saved)) {
                    @Suppress("UNCHECKED_CAST")
                    ThemeKt.theme(content as (Composer, Int) -> Unit, currentComposer, 0)
                }
            }
        }
        compose.waitForIdle()
    }

    @Test
    @Config(qualifiers = "night")
    fun theThemeFollowsTheSavedModeAndAutomaticTheSystemNightSetting() {
        val saved = savedMode(ThemeMode.LIGHT)
        show(saved)
        assertEquals(Color.White, background)
        assertEquals(Color(0xFF1E1C1C), Color(textPrimary.toULong()))

        // Reloading the repository that the composition holds recomposes the screen without a
        // relaunch.
        runBlocking { saved.load(ThemeMode.DARK) }
        compose.waitForIdle()
        assertEquals(Color(Colors.color0B0A0A.toULong()), background)
        assertEquals(Color.White, Color(textPrimary.toULong()))

        // AUTOMATIC gives the dark background only because the night qualifier puts the system in
        // night mode.
        for ((mode, night) in listOf(ThemeMode.LIGHT to false, ThemeMode.AUTOMATIC to true)) {
            runBlocking { saved.load(mode) }
            compose.waitForIdle()
            assertEquals(if (night) Color(Colors.color0B0A0A.toULong()) else Color.White, background)
        }
    }
}
