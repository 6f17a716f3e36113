package app.auth2

/**
 * What the auth bottom sheet asks its host to do: close ([CloseState]) or close after a successful
 * sign-in, reporting where to go next ([CloseAfterSuccessState]).
 */
abstract class AuthNavigationAction
