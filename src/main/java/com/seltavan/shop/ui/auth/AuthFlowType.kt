/*
 * Lists the five authentication flows, from welcome through email verification.
 */
package com.seltavan.shop.ui.auth

import androidx.annotation.Keep

/** Authentication flow types. */
@Keep
enum class AuthFlowType {
    Welcome,
    Register,
    Login,
    ResetPassword,
    VerifyEmail
}
