package app.ui.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.checkout.NotificationPresenter
import app.core.AppDispatchers
import app.di4.ServerAddress
import app.help.LocaleHolder
import app.model.ThemeMode
import app.prefs.ThemeModeStore
import app.repository.LanguageResolver
import app.ui.composables.VisibleLanguageState
import app.ui.composables.VisibleThemeState
import com.google.firebase.FirebaseApp
import com.seltavan.shop.ui.main.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.time.Duration

/** J35: the settings screen's view model as the started application's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val server = ShopServer().start(0).also { ServerAddress.use(it.apiBaseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        ServerAddress.use(null)
        server.close()
    }

    /** Runs the main thread (the language's 500 ms step included) until the view model's work, part of it on the IO threads, has shown [expected]. */
    private fun <T> awaitShown(expected: T, read: () -> T) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (read() == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, read())
    }

    @Test
    fun aChosenThemeModeIsStoredAndFollowedAndAChosenLanguageIsApplied() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<SettingsViewModel>()
        viewModel.onInitialize()
        awaitShown("English") { viewModel.themeModeState.value }

        SettingsResultHandler(viewModel, 2)(ThemeModeRadioButtonModel(ThemeMode.DARK))
        // The app's theme follows the new mode, and it is kept for the next start.
        awaitShown(ThemeMode.DARK) { koin.get<NotificationPresenter>().preferences.statusFlow.value }
        awaitShown(false) { viewModel.loadingState.value }
        assertFalse(koin.get<AppPreferences>().followSystemTheme)
        assertEquals(ThemeMode.DARK, runBlocking { ThemeModeStore(AppDispatchers(), koin.get()).loadCachedValue() })
        // The theme dialog opens on the stored mode (automatic, light, dark).
        SettingsClickHandler(viewModel, 7)()
        assertEquals(2, (viewModel.themeRadioState.value as VisibleThemeState).languageSelectedIndex)

        SettingsResultHandler(viewModel, 1)(LanguageRadioButtonModel("French", "fr"))
        awaitShown("French") { viewModel.themeModeState.value }
        awaitShown(false) { viewModel.loadingState.value }
        assertEquals("fr", koin.get<LocaleHolder>().defaultLocale.value)
        assertEquals("fr", runBlocking { koin.get<LanguageResolver>().getLanguage() })
        // The language dialog opens on the chosen language.
        SettingsClickHandler(viewModel, 5)()
        awaitShown(true) { viewModel.languageRadioState.value is VisibleLanguageState }
        val languages = viewModel.languageRadioState.value as VisibleLanguageState
        assertEquals("fr", (languages.languages[languages.languageSelectedIndex] as LanguageRadioButtonModel).languageCode)
    }
}
