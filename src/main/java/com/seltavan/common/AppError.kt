package com.seltavan.common

import androidx.annotation.Keep
import java.io.IOException

/**
 * Interface containing possible app errors.
 * Each error is nested under [AppError].
 */
@Keep
@Suppress("ktlint:standard:max-line-length")
sealed interface AppError {
    /**
     * Network errors extend IOException, so any code that catches IOException also catches them.
     * ApiError has no underlying exception, so it builds a placeholder cause whose text holds the
     * code and details, which keeps that information in the exception chain.
     */
    @Keep
    sealed class Network(cause: Throwable?) : IOException(cause), AppError {
        /**
         * Error occurred when device is not connected to the internet
         */
        @Keep
        data class NoInternetConnectionError(override val cause: Throwable?) : Network(cause)

        /**
         * Network call timed out
         */
        @Keep
        data class NetworkTimeoutError(override val cause: Throwable? = null) : Network(cause)

        /**
         * Network related unknown error
         */
        @Keep
        data class UnknownNetworkError(override val cause: Throwable?) : Network(cause)

        /**
         * Error returned by the API, with its status code and details
         */
        @Keep
        data class ApiError(val code: Int, val details: ErrorDetails?) :
            Network(Throwable("api_error code: $code, details: $details"))
    }

    /**
     * Firebase auth errors
     */
    @Keep
    sealed class FirebaseAuthError : Exception(), AppError {
        /**
         * Error occurred when the email and password provided are wrong
         */
        @Keep
        data class WrongEmailOrPasswordError(override val message: String?) : FirebaseAuthError()

        /**
         * Error occurred when the user already exists
         */
        @Keep
        object UserAlreadyExistError : FirebaseAuthError()
    }

    /**
     * Singular initialization error
     */
    @Keep
    data class SingularInitializationError(override val message: String?) : Exception(), AppError

    /**
     * Error occurred when a cart operation has a problem
     */
    @Keep
    data class CartError(override val message: String?) : Exception(), AppError

    /**
     * Error occurred when a general operation has an unexpected problem
     */
    @Keep
    data class UnexpectedError(val throwable: Throwable? = null) : Exception(), AppError

    /**
     * Carries only a message and no cause, unlike UnexpectedError, which keeps the original
     * throwable.
     */
    @Keep
    data class AlgoliaSearchInitializationError(override val message: String?) : Exception(), AppError

    /**
     * Error occurred when a file cannot be uploaded because the size is bigger than the allowed
     */
    @Keep
    object UploadFileTooBigError : Exception(), AppError

    /**
     * Error occurred when a transaction fails
     */
    @Keep
    data class TransactionError(override val message: String?, val transactionReference: String) :
        Exception(), AppError

    /**
     * Error occurred when a channel doesn't provide a paymentMethodType
     */
    @Keep
    class MissingPaymentMethodTypeError(channelName: String, channelId: String) :
        Exception(), AppError {
        /**
         * The message is non-null and built from the constructor arguments. For example,
         * channelName "Card" and channelId "42" give "missing paymentMethodType in channel: Card
         * 42". This is a plain class rather than a data class, so two errors for the same channel
         * are not equal.
         */
        override val message: String =
            "missing paymentMethodType in channel: $channelName $channelId"
    }

    /**
     * Error occurred when payment redirection cannot be handled to resume the process
     */
    @Keep
    object RedirectPaymentFailureError : Exception(), AppError

    /**
     * Error occurred when the auth token can't be resolved
     */
    @Keep
    object MissingAuthTokenException : Exception(), AppError

    /**
     * Error occurred when the content is not available
     */
    @Keep
    object ContentNotAvailableError : Exception(), AppError

    /**
     * Error occurred when a call has timed out
     */
    @Keep
    object Timeout : Exception(), AppError

    /**
     * Occurs when biometrics lib faced an unknown error
     */
    @Keep
    object BiometricsUnknownError : Exception(), AppError

    /**
     * Occurs when on Paga Wallet payment an error occurs
     */
    @Keep
    data class CyvoZaError(override val message: String?) : Exception(), AppError

    /**
     * Occurs when the new password is the same as the old one
     */
    @Keep
    object PasswordChangeSamePasswords : Exception(), AppError
}
