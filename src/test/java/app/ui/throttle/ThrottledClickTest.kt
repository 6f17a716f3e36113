/*
 * Checks ThrottledClickableModifier on two boxes in one activity under a test-controlled clock.
 * The clock is moved only by ShadowSystemClock, so elapsed time is exact. Repeated clicks within
 * 500 ms of a counted one are dropped. The box built with the last flag false never reaches its
 * callback.
 */
package app.ui.throttle

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// The throttle's clock (System.currentTimeMillis) is the looper's here, moved by the test only: a slow machine cannot open the window.
@Config(application = Application::class, instrumentedPackages = ["app.ui.throttle"])
class ThrottledClickTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aDebouncedClickLetsOneClickThroughPer500MsAndAHiddenOneNone() {
        var debounced = 0
        var hidden = 0
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                Column {
                    // The two modifiers differ only in their last flag, and each counts its clicks
                    // in its own variable.
                    val animated = ThrottledClickableModifier(Color.Gray, true, true, true) { debounced++ }
                    // The fixed size gives the box an area for performClick to hit, and the tag
                    // lets the test find it.
                    Box(Modifier.size(40.dp).testTag("debounced").then(animated.invoke(Modifier)))
                    val notVisible = ThrottledClickableModifier(Color.Gray, true, true, false) { hidden++ }
                    Box(Modifier.size(40.dp).testTag("hidden").then(notVisible.invoke(Modifier)))
                }
            }
        }

        // That clock starts at 100 ms; a device's wall clock is long past the first window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        // The clock now reads 700 ms, so this click counts. The next one comes 0 ms later, inside
        // the window, and is dropped.
        compose.onNodeWithTag("debounced").performClick()
        compose.onNodeWithTag("debounced").performClick()
        assertEquals(1, debounced)

        // Moving to 1300 ms puts 600 ms, more than 500, since the counted click, so the window is
        // over.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        compose.onNodeWithTag("debounced").performClick()
        assertEquals(2, debounced)

        // The flag is false here, so the click reaches nothing.
        compose.onNodeWithTag("hidden").performClick()
        assertEquals(0, hidden)
    }
}
