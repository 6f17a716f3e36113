/*
 * Handles a result by kind: a biometric prompt outcome, a chosen language, a chosen theme, a
 * chosen country, or a boolean that either navigates or turns biometric login off. Each branch
 * casts result to the type its kind expects, so a value of the wrong type throws
 * ClassCastException. Work that stores data runs inside launchWithProgress, and some branches also
 * pass an ErrorPresenterRef error handler. The two private helpers at the end confirm the language
 * and theme choices.
 */
package app.ui.settings

import app.util.trigger as send
import app.login.BiometricPromptResult
import app.login.ErrorState
import app.login.LoadingState
import app.model.Country2
import app.settings3.ToastMessage
import app.verification2.ErrorPresenterRef
import app.payment4.launchWithProgress
import app.ui.composables.HiddenLanguageState
import app.ui.composables.HiddenThemeState
import com.seltavan.common.AppError
import data.manager.BiometricLoginSuggestionManager

class SettingsResultHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val loginState = result as BiometricPromptResult
                if (loginState is ErrorState) {
                    val cause = loginState.cause
                    // Only cause ordinals 0 and 3 get a response; ordinal 0 shows the
                    // too-many-attempts toast and ordinal 3 sets an unknown biometrics error,
                    // while every other cause is ignored.
                    when (cause.ordinal) {
                        0 -> viewModel.toastHelper.showToast(ToastMessage.BiometricsTooManyAttempts)
                        3 -> viewModel.setError(AppError.BiometricsUnknownError)
                    }
                } else {
                    // selectedThemeState turns visible-on only after enableBiometrics returns
                    // without throwing. Failures go to ErrorPresenterRef with code 21.
                    if (loginState == LoadingState.INSTANCE) {
                        viewModel.launchWithProgress(
                            onError = ErrorPresenterRef(viewModel, 21) as suspend (Throwable) -> Unit,
                            block = {
                                viewModel.enableBiometricsLoginUseCase.enableBiometrics()
                                viewModel.selectedThemeState.value = VisibleState(true)
                            }
                        )
                    }
                }
            }
            1 -> {
                // The helper hides the language dialog inside the launched block, so the dialog
                // stays open until the coroutine starts.
                val model = result as LanguageRadioButtonModel
                viewModel.launchWithProgress(
                    block = {
                        confirmLanguageSelection(model, viewModel)
                    }
                )
            }
            2 -> {
                val model = result as ThemeModeRadioButtonModel
                // Unlike the language branch, this hides the theme dialog at once, before the mode
                // is stored.
                viewModel.themeRadioState.value = HiddenThemeState.HIDDEN
                viewModel.launchWithProgress(
                    block = {
                        confirmThemeMode(viewModel, model)
                    }
                )
            }
            3 -> {
                val country = result as Country2
                // Only the country code goes to the use case; this branch changes no view-model
                // state.
                viewModel.launchWithProgress(
                    onError = ErrorPresenterRef(viewModel, 20) as suspend (Throwable) -> Unit,
                    block = {
                        viewModel.setSelectedCountryUseCase(country.countryCode)
                    }
                )
            }
            else -> {
                // true sends a navigation event; false clears the cached biometrics-enabled flag
                // and turns the switch off.
                val success = result as Boolean
                if (success) {
                    viewModel.navigationEvents.send()
                } else {
                    // The cache write comes first, so the switch shows as off only if that write
                    // did not throw.
                    viewModel.launchWithProgress(
                        onError = ErrorPresenterRef(viewModel, 19) as suspend (Throwable) -> Unit,
                        block = {
                            (viewModel.disableBiometricsLoginUseCase.biometricsManager as BiometricLoginSuggestionManager).biometricsEnabledCache.setCachedValue(false)
                            viewModel.selectedThemeState.value = VisibleState(false)
                        }
                    )
                }
            }
        }
    }
}

/** Applies the chosen language (stored, shown, and sent to the account when signed in), then reports the settings. */
private suspend fun confirmLanguageSelection(model: LanguageRadioButtonModel, viewModel: SettingsViewModel) {
    viewModel.languageRadioState.value = HiddenLanguageState.HIDDEN
    // The second argument is true only when getProfileUseCase returns a profile that is not null.
    viewModel.setLanguageUseCase.setLanguage(model.languageCode, viewModel.getProfileUseCase() != null)
    // The code and title are updated only after setLanguage returns, so a failure there leaves the
    // screen showing the old language.
    viewModel.selectedLanguageCode = model.languageCode
    viewModel.themeModeState.value = model.title
    viewModel.sendSystemSettingsSetEventUseCase.buildSettingsSnapshot()
}

/** Stores the chosen theme mode (the app's theme follows it), then reports the settings. */
private suspend fun confirmThemeMode(viewModel: SettingsViewModel, model: ThemeModeRadioButtonModel) {
    viewModel.setThemeModeUseCase.manager.load(model.themeMode)
    viewModel.sendSystemSettingsSetEventUseCase.buildSettingsSnapshot()
}
