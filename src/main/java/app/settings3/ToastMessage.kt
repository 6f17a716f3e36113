package app.settings3

/** The short messages ToastPresenter shows, in its order; only BiometricsTooManyAttempts is named by the callers. */
enum class ToastMessage {
    FeatureNotImplemented,
    BiometricsTooManyAttempts,
    CopyToClipboardSuccess,
}
