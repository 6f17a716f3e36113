package app.screens2

/** Back from the e-mail login screen (LoginViewModel.load). */
object ProfileNavigationEvent : MessageBase()

/** The login screen's "forgot password" link: opens forgot_password. */
object ForgotPasswordRequested : MessageBase()
