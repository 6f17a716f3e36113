package app.mappers

import app.model.RecipientExtraInfo
import app.payment2.RecipientExtraInfoEntity

/** The recipient's extra details as the preference stores keep them (same twelve fields). */
fun RecipientExtraInfo.toRecipientExtraInfoEntity(): RecipientExtraInfoEntity = RecipientExtraInfoEntity(
    message, customerName, customerAddress, customerNumber, accountStatus, currentSubscription,
    dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode, subscriptionName,
)

fun RecipientExtraInfoEntity.toRecipientExtraInfo(): RecipientExtraInfo = RecipientExtraInfo(
    message, customerName, customerAddress, customerNumber, accountStatus, currentSubscription,
    dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode, subscriptionName,
)
