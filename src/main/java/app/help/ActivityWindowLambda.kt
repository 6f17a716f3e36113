/*
 * Implements a function object whose behaviour depends on switchId. For 0 and 1, invoke builds a
 * Compose disposable effect on the window of the last DialogFragment, or on the activity's window
 * if there is none. Any other id treats the argument as a String and passes it to sendEmail. In
 * createEffect, id 0 switches soft input to adjust-resize and restores the old mode on dispose.
 * Every other id, including 1, sets FLAG_SECURE and clears it on dispose.
 */
package app.help

import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.DialogFragment
import app.components.sendEmail
import com.seltavan.shop.ui.main.MainActivity

class ActivityWindowLambda(private val activity: androidx.appcompat.app.AppCompatActivity, private val switchId: Int) : (Any?) -> Any? {

    /**
     * The activity must be a MainActivity, or the cast throws. The window is looked up once, when
     * the effect starts, and the same window is used again in dispose.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (switchId) {
            0 -> {
                val act = activity as MainActivity
                // lastOrNull picks the dialog fragment nearest the end of the fragment list.
                val dialogFragment = act.supportFragmentManager.fragments
                    .lastOrNull { it is DialogFragment } as DialogFragment?
                val window = dialogFragment?.dialog?.window ?: act.window
                // The mode is saved before it changes, so dispose can put it back.
                val defaultSoftInputMode = window?.attributes?.softInputMode
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                object : DisposableEffectResult {
                    override fun dispose() {
                        // If the window or its attributes were null at start, dispose leaves the
                        // mode as it is.
                        if (defaultSoftInputMode != null) {
                            window?.setSoftInputMode(defaultSoftInputMode)
                        }
                    }
                }
            }

            else -> {
                val act = activity as MainActivity
                val dialogFragment = act.supportFragmentManager.fragments
                    .lastOrNull { fragment -> fragment is DialogFragment } as DialogFragment?
                val window =
                    if (dialogFragment != null) dialogFragment.dialog?.window
                        ?: act.window
                else act.window

                // Passing FLAG_SECURE as both value and mask changes only that one flag.
                window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)

                object : DisposableEffectResult {
                    override fun dispose() {
                        // This clears the flag whether or not it was already set before the effect
                        // began.
                        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
            }
        }
    }

    override operator fun invoke(scope: Any?): Any? = when (switchId) {
        0 -> this.createEffect(scope as DisposableEffectScope)
        1 -> this.createEffect(scope as DisposableEffectScope)
        else -> {
            // The argument must be a String here, or a ClassCastException is thrown.
            val number = scope as String
            activity.sendEmail(number, null, null)
            Unit
        }
    }
}
