package com.seltavan.shop.ui.main

import app.calrator.gate.CalraTorProvider
import app.model.ThemeMode

/** The activity's view of the saved settings. */
class AppPreferences(private val themeModeManager: CalraTorProvider) {
    /** True when the saved theme mode follows the system (AUTOMATIC) rather than a fixed choice. */
    val followSystemTheme: Boolean
        get() = themeModeManager.get() == ThemeMode.AUTOMATIC
}
