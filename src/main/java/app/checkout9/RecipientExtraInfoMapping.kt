package app.checkout9

import app.model.RecipientExtraInfo
import app.network.dto.RecipientExtraInfoDto

/** The recipient's extra details (TV and electricity accounts) as the cart and payment requests send them. */
fun RecipientExtraInfo.toOfferItem(): RecipientExtraInfoDto = RecipientExtraInfoDto(
    message, customerName, customerAddress, customerNumber, accountStatus, currentSubscription,
    dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode, subscriptionName,
)
