package app.checkout

import app.calrator.gate.CalraTorProvider

/** GetThemeModeUseCase: the saved theme mode preference. */
class FeedPresenter(val themeModePreference: CalraTorProvider)
