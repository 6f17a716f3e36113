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
import app.calrator.gate.CalraTorProvider
import app.checkout.NotificationPresenter
import app.model.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    /** The saved theme mode, as the theme holder's preferences give it. */
    private class SavedMode(initial: ThemeMode) : CalraTorProvider {
        val mode = MutableStateFlow(initial)
        override fun getStatusFlow(): StateFlow<*> = mode
        override suspend fun load(p0: ThemeMode): Any {
            mode.value = p0
            return Unit
        }
        override fun isAvailable() = true
        override fun get(): ThemeMode = mode.value
    }

    private var background: Color = Color.Unspecified
    private var textPrimary: Long = 0

    private fun show(saved: SavedMode) {
        val app = ApplicationProvider.getApplicationContext<Application>()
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
    fun theThemeFollowsTheSavedMode() {
        val saved = SavedMode(ThemeMode.LIGHT)
        show(saved)
        assertEquals(Color.White, background)
        assertEquals(Color(0xFF1E1C1C), Color(textPrimary.toULong()))

        saved.mode.value = ThemeMode.DARK
        compose.waitForIdle()
        assertEquals(Color(Colors.color0B0A0A.toULong()), background)
        assertEquals(Color.White, Color(textPrimary.toULong()))
    }

    @Test
    @Config(qualifiers = "night")
    fun automaticFollowsTheSystemNightSetting() {
        show(SavedMode(ThemeMode.AUTOMATIC))
        assertEquals(Color(Colors.color0B0A0A.toULong()), background)
    }
}
