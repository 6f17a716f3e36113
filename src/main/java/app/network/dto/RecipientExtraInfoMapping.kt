package app.network.dto

import app.model.RecipientExtraInfo

/** The recipient's extra details (TV and electricity accounts) as the validation response gives them. */
fun RecipientExtraInfoDto.toRecipientExtraInfo(): RecipientExtraInfo = RecipientExtraInfo(
    message, customerName, customerAddress, customerNumber, accountStatus, currentSubscription,
    dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode, subscriptionName,
)
