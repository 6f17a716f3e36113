package app.scroll

import android.app.Application
import androidx.compose.ui.platform.UriHandler
import app.analytics.event.ScreenName
import app.ui.state.BaseViewModel
import app.ui.state.Visible
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferenceInvokerTest {
    private class FormViewModel : BaseViewModel() {
        override fun getScreenName(): ScreenName? = null
        override fun load() = Unit
    }

    @Test
    fun progressKindsToggleTheLoadingFlagErrorKindsShowTheErrorAndKindOneOpensTheLink() = runBlocking {
        val viewModel = FormViewModel()
        ReferenceInvoker(viewModel, 6).invoke(true as Any?)
        assertEquals(true, viewModel.loadingState.value)
        ReferenceInvoker(viewModel, 28).invoke(false as Any?)
        assertEquals(false, viewModel.loadingState.value)

        val error = IllegalStateException("card declined")
        ReferenceInvoker(viewModel, 21).invoke(error as Any?)
        assertEquals(Visible(error), viewModel.uiState.value)

        val opened = mutableListOf<String>()
        val links = object : UriHandler {
            override fun openUri(uri: String) { opened += uri }
        }
        ReferenceInvoker(links, 1).invoke("https://help.example/pay" as Any?)
        assertEquals(listOf("https://help.example/pay"), opened)
    }
}
