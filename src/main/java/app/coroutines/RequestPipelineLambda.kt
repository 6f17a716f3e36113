/*
 * Runs several Ktor client pipeline steps and one flow error handler from a single suspend lambda,
 * with caseId choosing the body. Case 0 handles a caught error, case 1 sends a request builder to
 * the engine, case 2 wraps later stages with validation, case 3 follows redirects, and the default
 * case sends through HttpSend interceptors. The two captures are cast back per case, so a caseId
 * paired with the wrong captures fails with ClassCastException.
 */
package app.coroutines

import app.crashlog.CrashLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.executeWithinCallContext
import io.ktor.client.plugins.ALLOWED_FOR_REDIRECT
import io.ktor.client.plugins.DefaultSender
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.InterceptedSender
import io.ktor.client.plugins.Sender
import io.ktor.client.request.DefaultHttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.client.utils.HttpRequestIsReadyForSending
import io.ktor.client.utils.HttpResponseReceived
import io.ktor.http.HttpHeaders
import io.ktor.http.UnsafeHeaderException
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.job

/** Several two-argument suspend lambdas sharing one class; [caseId] selects the body that runs. */
class RequestPipelineLambda(private val caseId: Int, private val firstCapture: Any?, private val secondCapture: Any?) : suspend (Any?, Any?) -> Any? {

    /**
     * Holds the (Boolean) -> Unit loading callback. Only the secondary constructor sets it, so
     * case 0 works only through that constructor.
     */
    private var loadingCallback: Any? = null

    /**
     * Fixes caseId to 0 and stores onCancel and onError as the two captures, so this instance
     * serves only as the error handler.
     */
    constructor(setLoading: (Boolean) -> Unit, onCancel: suspend () -> Unit, onError: suspend (Throwable) -> Unit) : this(0, onCancel, onError) {
        loadingCallback = setLoading
    }

    /**
     * Returns Unit in every case except case 3, which returns the call produced by the redirect
     * logic as the sender result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startRequest(pipeline: Any?, body: Any?): Any? {
        when (caseId) {
            0 -> {
                val cause = body as Throwable
                (loadingCallback as (Boolean) -> Unit).invoke(false)
                CrashLogger.d(cause)
                if (cause is CancellationException) {
                    (firstCapture as suspend () -> Unit).invoke()
                } else {
                    (secondCapture as suspend (Throwable) -> Unit).invoke(cause)
                }
                return Unit
            }
            1 -> {
                val context = pipeline as PipelineContext<Any, HttpRequestBuilder>
                val client = firstCapture as HttpClient
                val builder = HttpRequestBuilder()
                builder.takeFromWithExecutionContext(context.context)
                // A null body becomes EmptyContent, and an OutgoingContent is sent as is. Any
                // other object keeps an Any type so that later stages can serialize it.
                when (body) {
                    null -> {
                        builder.body = EmptyContent
                        builder.bodyType = null
                    }
                    is OutgoingContent -> {
                        builder.body = body
                        builder.bodyType = null
                    }
                    else -> {
                        builder.body = body
                        builder.bodyType = typeInfo<Any>()
                    }
                }
                client.monitor.raise(HttpRequestIsReadyForSending)
                val requestData = builder.build()

                // Any header name found in Ktor's unsafe header list stops the request before it
                // reaches the engine, and the exception message lists those names.
                val unsafeHeaders = requestData.headers.names().filter { HttpHeaders.UnsafeHeadersList.contains(it) }
                if (unsafeHeaders.isNotEmpty()) {
                    throw UnsafeHeaderException(unsafeHeaders.toString())
                }

                val engine = secondCapture as HttpClientEngine
                // Each capability the request declares must be supported by the engine; otherwise
                // require throws IllegalArgumentException.
                for (capability in requestData.requiredCapabilities) {
                    require(engine.supportedCapabilities.contains(capability)) { "Engine doesn't support $capability" }
                }

                val responseData = engine.executeWithinCallContext(requestData)
                val call = HttpClientCall(client, requestData, responseData)
                val response = call.response
                client.monitor.raise(HttpResponseReceived)
                response.coroutineContext.job.invokeOnCompletion(com.google.accompanist.permissions.b_2(2, client, response))
                context.proceedWith(call)
                return Unit
            }
            2 -> {
                val context = pipeline as PipelineContext<Any, HttpRequestBuilder>
                val validator = firstCapture as HttpCallValidator
                try {
                    // computeIfAbsent keeps any value already set on this request and falls back
                    // to the validator's default only when none is set.
                    context.context.attributes.computeIfAbsent(ExpectSuccessAttributeKey) { validator.expectSuccess }
                    context.proceedWith(body as Any)
                } catch (cause: Throwable) {
                    val unwrappedCause = com.bumptech.glide.d_2.s3(cause)
                    val failedCall = HttpClientCall(secondCapture as HttpClient)
                    val failedRequest = DefaultHttpRequest(failedCall, context.context.build())
                    // On any failure, the validator receives the exception along with a request
                    // rebuilt from the current builder. The exception is then rethrown, so the
                    // caller still fails.
                    validator.processException(unwrappedCause, failedRequest)
                    throw unwrappedCause
                }
                return Unit
            }
            3 -> {
                val sender = pipeline as Sender
                val request = body as HttpRequestBuilder
                val call = sender.execute(request)
                val plugin = firstCapture as HttpRedirect
                // When method checking is on, a call whose method is not allowed for redirect is
                // returned unchanged.
                if (plugin.checkHttpMethod && !ALLOWED_FOR_REDIRECT.contains(call.request.method)) {
                    return call
                }
                return HttpRedirect.handleCall(sender, request, call, plugin.allowHttpsDowngrade, secondCapture as HttpClient)
            }
            else -> {
                val context = pipeline as PipelineContext<Any, HttpRequestBuilder>
                // A body that is not OutgoingContent means no serializer converted it, so this
                // fails with IllegalStateException. A null body instead throws
                // NullPointerException while the message is built.
                check(body is OutgoingContent) {
                    ("\n|Fail to serialize body. Content has type: " + body!!::class + ", but OutgoingContent expected.\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.").trimMargin()
                }
                context.context.setBody<OutgoingContent>(body)

                val plugin = firstCapture as HttpSend
                val realSender: Sender = DefaultSender(plugin.maxSendCount, secondCapture as HttpClient)
                var interceptedSender = realSender
                // wrap from the last interceptor to the first so the first one runs outermost
                for (index in plugin.interceptors.lastIndex downTo 0) {
                    // For example, interceptors [A, B] give InterceptedSender(A,
                    // InterceptedSender(B, DefaultSender)), so A sees the request first.
                    interceptedSender = InterceptedSender(plugin.interceptors[index], interceptedSender)
                }
                val call = interceptedSender.execute(context.context)
                // The pipeline continues with the finished call in place of the body.
                context.proceedWith(call)
                return Unit
            }
        }
    }

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return startRequest(p1, p2)
    }
}
