/*
 * Five product flow kinds, kept by @Keep; the companion is empty.
 */
package com.seltavan.shop.ui.recipientdetails

import androidx.annotation.Keep

@Keep
enum class ProductFlowType {
    Default,
    BlueLabelElectricity,
    Vas2Net,
    Game,
    Unknown;

    companion object
}
