package app.payments

import app.model.CustomerInfo
import app.model.LimitValidationData
import app.model.UserValidationData

/** Order checks before checkout: purchase limits, the recipient's customer details, usernames (app.repository.PhoneVerifier). */
interface PhoneVerifierContract {
    suspend fun verify(limits: LimitValidationData)

    suspend fun buildResult(bundleId: String, validation: UserValidationData): CustomerInfo

    suspend fun tryValidate(username: String): Boolean
}
