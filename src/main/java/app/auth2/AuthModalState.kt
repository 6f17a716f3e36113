package app.auth2

/** The auth modal's dialog: hidden ([HiddenState]) or shown with a suggested email ([VisibleState]). */
abstract class AuthModalState
