/*
 * Converts errors thrown by Firebase Auth into the app's AppError types, so callers can use it
 * wherever a (Throwable) -> Throwable mapper is expected.
 */
package com.seltavan.common

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException

/**
 * A stateless singleton that can be passed directly as a function value.
 */
object FirebaseAuthErrorMapper : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable {
        // FirebaseAuthInvalidCredentialsException and FirebaseAuthInvalidUserException both become the wrong-credentials error with their message. Other throwables
        // pass through unchanged.
        return when (throwable) {
            is FirebaseAuthInvalidCredentialsException,
            is FirebaseAuthInvalidUserException -> AppError.FirebaseAuthError.WrongEmailOrPasswordError(throwable.message)

            is FirebaseAuthUserCollisionException -> AppError.FirebaseAuthError.UserAlreadyExistError
            else -> throwable
        }
    }
}
