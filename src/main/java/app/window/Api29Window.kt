package app.window

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Window set-up that needs API 29 (Q). */
object Api29Window {
    /** Drawing edge to edge: the system adds no contrast scrim behind the navigation bar. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configure(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
