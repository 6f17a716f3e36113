package com.seltavan.common

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException as f_2
import com.google.firebase.auth.FirebaseAuthInvalidUserException as g_2
import com.google.firebase.auth.FirebaseAuthUserCollisionException as i_2

object FirebaseAuthErrorMapper : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable {
        // f_2 and g_2 both become the wrong-credentials error with their message. Other throwables
        // pass through unchanged.
        return when (throwable) {
            is f_2,
            is g_2 -> AppError.FirebaseAuthError.WrongEmailOrPasswordError(throwable.message)

            is i_2 -> AppError.FirebaseAuthError.UserAlreadyExistError
            else -> throwable
        }
    }
}
