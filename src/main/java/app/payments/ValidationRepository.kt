package app.payments

import api.CustomerValidationApi
import app.model.CustomerInfo
import app.model.LimitValidationData
import app.model.UserValidationData

/**
 * Order and customer checks on the server (app.repository.PhoneVerifier): purchase limits, the
 * recipient's customer details, usernames. The use cases of app.checkout hold it.
 */
interface ValidationRepository {
    /** The phone and email checks of the profile screens call the API directly. */
    val validationService: CustomerValidationApi

    suspend fun verify(limits: LimitValidationData)

    suspend fun buildResult(bundleId: String, validation: UserValidationData): CustomerInfo

    suspend fun tryValidate(username: String): Boolean
}

/** The same repository under the name the Koin definitions use. */
typealias ResultHolder = ValidationRepository

/** The same repository under the name PhoneVerifier implements. */
typealias PhoneVerifierContract = ValidationRepository
