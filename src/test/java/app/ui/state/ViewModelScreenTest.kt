/*
 * Hosts a SimpleCloseViewModel in StateScreens.ViewModelScreen inside a bare ComponentActivity and
 * drives the hosted layers only through the view model. setLoading toggles an indeterminate
 * progress node. setError opens a dialog whose body depends on the error type. Pressing OK closes
 * the dialog and returns uiState to Hidden. The screen's own content is empty, so every node found
 * belongs to those layers.
 */
package app.ui.state

import android.app.Application
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.ComponentName
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.faq.SimpleCloseViewModel
import app.help.LocaleHolder
import com.seltavan.common.AppError
import com.seltavan.common.ErrorDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the program's own, so none of its start-up runs and Koin holds only
 * what startDi registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches any node whose semantics mark it as an indeterminate progress bar, which is how the
     * loading layer is found without a tag.
     */
    private val progress = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)

    @Before
    fun startDi() {
        startKoin { modules(module { single { LocaleHolder() } }) }
    }

    /**
     * Koin refuses a second startKoin while one is running, so each test must stop it.
     */
    @After
    fun stopDi() = stopKoin()

    private fun host(viewModel: BaseViewModel) {
        val content: (Composer, Int) -> Unit = { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Under Robolectric the activity must be registered with the package manager before
        // ActivityScenario can launch it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent { StateScreens.ViewModelScreen(viewModel, {}, content, currentComposer, 0) }
        }
    }

    /** The FAQ's close screen (SimpleCloseViewModel) in ViewModelScreen, as the program hosts its screens. */
    @Test
    fun theProgressShowsWhileLoadingAndAnErrorsDialogUntilOkIsPressed() {
        val viewModel = SimpleCloseViewModel()
        host(viewModel)
        compose.onNode(progress).assertDoesNotExist()
        viewModel.setLoading(true)
        compose.onNode(progress).assertExists()
        viewModel.setLoading(false)
        compose.onNode(progress).assertDoesNotExist()

        // A missing connection shows the generic title with its own body text.
        viewModel.setError(AppError.Network.NoInternetConnectionError(null))
        compose.onNodeWithText("An error occurred").assertExists()
        compose.onNodeWithText("No internet connection").assertExists()
        // The server's message, or the unknown error text.
        viewModel.setError(AppError.Network.ApiError(400, ErrorDetails("Bundle is sold out", "E1")))
        compose.onNodeWithText("Bundle is sold out").assertExists()
        viewModel.setError(IllegalStateException("boom"))
        // An error that is not an AppError falls back to the unknown-error text, matched as a
        // substring because it may carry more words.
        compose.onNodeWithText("An unknown error occurred", substring = true).assertExists()

        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("An error occurred").assertDoesNotExist()
        // Dismissing the dialog also resets the state, not just the view.
        assertEquals(Hidden.INSTANCE, viewModel.uiState.value)
    }
}
