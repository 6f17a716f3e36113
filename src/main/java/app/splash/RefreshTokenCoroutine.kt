/*
 * Reads the stored language from the repository and applies it through the view model's language
 * notifier.
 */
package app.splash

import app.settings3.LanguageSettings

class RefreshTokenCoroutine(
    private val viewModel: SplashViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val language = this.viewModel.getLanguageUseCase.languageRepository.getLanguage2() as String
        (this.viewModel.languageSetNotifier as LanguageSettings).changeLanguage(language)
    }
}
