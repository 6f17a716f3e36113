package app.ui.state

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText

/** Whether a node with [text] is on screen now (for waitUntil). */
fun ComposeTestRule.shows(text: String) = runCatching { onNodeWithText(text).assertExists() }.isSuccess
