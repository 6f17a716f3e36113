/*
 * Tells the two CDP dialog variants apart by whether the user is registered.
 */
package com.seltavan.shop.ui.auth

import androidx.annotation.Keep

/** CDP dialog variants. */
@Keep
enum class CdpDialogType {
    RegisteredUser,
    NotRegisteredUser
}
