package app.ui.state

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A resumed activity whose fragment manager the sheets' openers show their sheets on. */
fun sheetHost(): FragmentActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
    return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
}

/** Whether a node with [text] is on screen now (for waitUntil). */
fun ComposeTestRule.shows(text: String) = runCatching { onNodeWithText(text).assertExists() }.isSuccess
