/*
 * Adapts the library Listener to plain Kotlin callbacks. Begin, success and cancel events pass
 * through unchanged, while errors are turned into a Throwable that is logged before it is handed
 * on.
 */
package com.seltavan.data.manager.selvodor

import com.sytalor.library.Listener
import logging.CrashLogger

internal class SelvodorResetListener(
    private val tag: String,
    private val onCancelCallback: () -> Unit,
    private val onBeginCallback: (String) -> Unit,
    private val onSuccessCallback: (String) -> Unit,
    private val onErrorCallback: (Throwable) -> Unit
) : Listener {

    override fun onSuccess(attempt: String) {
        onSuccessCallback(attempt)
    }

    override fun onError(attempt: String, s: String?) {
        // Joins attempt and the optional message with a space, so a null s still gives text such
        // as "reset null" because string templates print null.
        val error = Throwable("$attempt $s")
        // Logging happens before the callback, so the error is recorded even if onErrorCallback
        // throws.
        CrashLogger.e(tag, error)
        onErrorCallback(error)
    }

    override fun onCancel() {
        onCancelCallback()
    }

    override fun onBegin(attempt: String) {
        onBeginCallback(attempt)
    }
}
