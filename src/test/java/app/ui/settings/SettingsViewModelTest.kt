package app.ui.settings

import app.checkout.NotificationPresenter
import app.core.AppDispatchers
import app.help.LocaleHolder
import app.model.ThemeMode
import app.prefs.ThemeModeStore
import app.repository.LanguageResolver
import app.ui.composables.VisibleLanguageState
import app.ui.composables.VisibleThemeState
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35: the settings screen's view model as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aChosenThemeModeIsStoredAndFollowedAndAChosenLanguageIsApplied() {
        val koin = shop.koin
        val viewModel = koin.get<SettingsViewModel>()
        viewModel.onInitialize()
        waitUntil { viewModel.themeModeState.value == "English" }

        SettingsResultHandler(viewModel, 2)(ThemeModeRadioButtonModel(ThemeMode.DARK))
        // The app's theme follows the new mode, and it is kept for the next start.
        waitUntil { koin.get<NotificationPresenter>().preferences.statusFlow.value == ThemeMode.DARK && viewModel.loadingState.value == false }
        assertFalse(koin.get<AppPreferences>().followSystemTheme)
        assertEquals(ThemeMode.DARK, runBlocking { ThemeModeStore(AppDispatchers(), koin.get()).loadCachedValue() })
        // The theme dialog opens on the stored mode (automatic, light, dark).
        SettingsClickHandler(viewModel, 7)()
        assertEquals(2, (viewModel.themeRadioState.value as VisibleThemeState).languageSelectedIndex)

        // The language is applied after its 500 ms step; the settings show its name.
        SettingsResultHandler(viewModel, 1)(LanguageRadioButtonModel("French", "fr"))
        waitUntil { viewModel.themeModeState.value == "French" && viewModel.loadingState.value == false }
        assertEquals("fr", koin.get<LocaleHolder>().defaultLocale.value)
        assertEquals("fr", runBlocking { koin.get<LanguageResolver>().getLanguage() })
        // The language dialog opens on the chosen language.
        SettingsClickHandler(viewModel, 5)()
        waitUntil { viewModel.languageRadioState.value is VisibleLanguageState }
        val languages = viewModel.languageRadioState.value as VisibleLanguageState
        assertEquals("fr", (languages.languages[languages.languageSelectedIndex] as LanguageRadioButtonModel).languageCode)
    }
}
