package app.network

import app.checkout.SignOutHandler
import com.seltavan.common.AppError
import com.seltavan.common.ErrorDetails
import app.checkout9.hasAnnotation
import java.net.UnknownHostException
import app.network.dto.ApiErrorResponseBodyDto
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * An OkHttp interceptor responsible for centralizing network error handling logic.
 *
 * This interceptor processes the HTTP response before it is delivered to the application,
 * ensuring that unsuccessful responses are properly transformed into structured [AppError] objects
 * or trigger global side effects (e.g., session expiration).
 *
 * @see AppError
 */
internal class ApiErrorInterceptor : Interceptor, KoinComponent {

    internal val lazyKoin = inject<SignOutHandler>()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests marked with NoErrorMapping do not trigger the session-expired handling.
        val noErrorMapping = chain.request().hasAnnotation(NoErrorMapping::class.java)

        // Transport failures become AppError: an unknown host maps to NoInternetConnectionError,
        // anything else to UnknownNetworkError, so callers only ever see AppError.
        val response = runCatching { chain.proceed(chain.request()) }.getOrElse { throwable ->
            throw when (throwable) {
                is UnknownHostException -> AppError.Network.NoInternetConnectionError(cause = throwable)
                else -> AppError.Network.UnknownNetworkError(cause = throwable)
            }
        }

        if (response.isSuccessful) return response

        val statusCode = response.code

        // A 401 signs the customer out on a separate coroutine so this thread is not blocked;
        // the ApiError below is still thrown.
        if (statusCode == 401 && !noErrorMapping) {
            GlobalScope.launch { InitCoroutine(this@ApiErrorInterceptor)() }
        }

        // A blank body counts as absent. The body can be read only once.
        val errorBodyString = response.body?.string().takeIf { it.isNullOrBlank().not() }
        val apiErrorBody = errorBodyString?.let {
            // A body that fails to parse is logged and dropped, leaving errorDetails null instead
            // of replacing the ApiError.
            runCatching {
                GlobalContext.get().get<Json>().decodeFromString((ApiErrorResponseBodyDto.Companion.serializer() as KSerializer<ApiErrorResponseBodyDto>).nullable, it)
            }.onFailure { e ->
                Timber.e(e)
            }.getOrNull()
        }

        val payload = apiErrorBody?.let { errorDto ->
            ErrorDetails(errorDto.errorMessage, errorDto.errorCode)
        }

        // Every unsuccessful response ends here and is never returned to the caller.
        throw AppError.Network.ApiError(code = statusCode, details = payload)
    }
}
