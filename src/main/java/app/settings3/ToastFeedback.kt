package app.settings3

/** Shows a short message (ToastPresenter). */
interface ToastFeedback {
    fun showToast(toastMessage: ToastMessage)
}
