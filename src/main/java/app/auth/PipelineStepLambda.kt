/*
 * Holds suspend lambdas that fit the transform parameter of combineTransform, each reducing an
 * array of the latest values into one emitted result, plus interceptors for Ktor's request and
 * response pipelines. The reducers keep no state and emit exactly once per call. The interceptors
 * call proceedWith only after replacing the subject; in every other case the subject passes on
 * unchanged. The two progress interceptors wrap content only when a listener attribute is present.
 */
package app.auth

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.model.ProductBundle
import app.ui.form.FormEmpty
import app.ui.form.FormInvalid
import app.ui.form.FormState
import app.ui.form.FormValid
import app.ui.host.ValidationState
import app.ui.input.FormField
import app.ui.input.InvalidInput
import app.ui.input.TextFieldState
import app.ui.input.ValidInput
import app.ui.validation.FieldValidation
import io.ktor.client.call.HttpClientCall
import io.ktor.client.content.ObservableContent
import io.ktor.client.plugins.DownloadProgressListenerAttributeKey
import io.ktor.client.plugins.UploadProgressListenerAttributeKey
import io.ktor.client.plugins.observer.DelegatedResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.observable
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

/**
 * On an empty array, all returns true, so having no inputs counts as valid.
 */
internal val allInputsValid: suspend FlowCollector<Boolean>.(Array<TextFieldState>) -> Unit = { states ->
    emit(states.all { it is ValidInput })
}

/**
 * Reads each field's current state; an empty array also emits true.
 */
internal val allFieldsValid: suspend FlowCollector<Boolean>.(Array<FormField>) -> Unit = { fields ->
    emit(fields.all { it.state is ValidInput })
}

// Only fields marked as required take part in the check.
internal val requiredFieldsValid: suspend FlowCollector<Boolean>.(Array<FormField>) -> Unit = { fields ->
    emit(fields.filter { it.isRequired }.all { it.state is ValidInput })
}

/**
 * Ignores the lists' contents and only signals that one of them emitted.
 */
internal val listsChanged: suspend FlowCollector<Unit>.(Array<List<*>>) -> Unit = {
    emit(Unit)
}

// Submittable when nothing is invalid and at least one form is not empty.
internal val formsSubmittable: suspend FlowCollector<Boolean>.(Array<FormState>) -> Unit = { states ->
    emit(states.none { it is FormInvalid } && states.any { it !is FormEmpty })
}

// Valid input without any invalid input makes the form valid; any invalid input makes it invalid.
internal val formStateOfFields: suspend FlowCollector<FormState>.(Array<FormField>) -> Unit = { fields ->
    val state = when {
        // For example, [Valid, Empty] gives FormValid, while [Valid, Invalid] fails the none check
        // and falls to FormInvalid; all-empty states or an empty array give FormEmpty.
        fields.any { it.state is ValidInput } && fields.none { it.state is InvalidInput } -> FormValid
        fields.any { it.state is InvalidInput } -> FormInvalid
        else -> FormEmpty
    }
    emit(state)
}

/**
 * Copies the array into a list for downstream collectors.
 */
internal val inputStateList: suspend FlowCollector<List<TextFieldState>>.(Array<TextFieldState>) -> Unit = { states ->
    emit(states.toList())
}

/**
 * Positional: index 0 must be a ProductBundle and index 1 a list, or the cast throws; the element
 * type is unchecked, so wrong elements fail only when used.
 */
internal val bundleWithValidation: suspend FlowCollector<Pair<ProductBundle, List<ValidationState>>>.(Array<Any?>) -> Unit = { values ->
    val bundle = values[0] as ProductBundle
    @Suppress("UNCHECKED_CAST")
    val validation = values[1] as List<ValidationState>
    emit(Pair(bundle, validation))
}

/**
 * Compares by equality, so any result other than Valid makes the whole check false.
 */
internal val allValidationsValid: suspend FlowCollector<Boolean>.(Array<FieldValidation>) -> Unit = { results ->
    emit(results.all { it == FieldValidation.Valid })
}

internal val allTrue: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = { flags ->
    emit(flags.all { it })
}

/**
 * Null counts as not true, so [true, null] emits false.
 */
internal val allNullableTrue: suspend FlowCollector<Boolean>.(Array<Boolean?>) -> Unit = { flags ->
    emit(flags.all { it == true })
}

/**
 * Only zero-length strings count as empty; whitespace does not.
 */
internal val allTextsEmpty: suspend FlowCollector<Boolean>.(Array<String>) -> Unit = { texts ->
    emit(texts.toList().all { it.isEmpty() })
}

/**
 * Serves as a catch handler: logs the error, then emits empty preferences so collectors continue
 * with no stored values instead of failing.
 */
internal val sessionDataReadFallback: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { error ->
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(emptyPreferences())
}

/**
 * Without a listener, proceedWith is not called, so the body goes on unwrapped.
 */
internal val observeUploadProgress: suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { content ->
    val listener = context.attributes.getOrNull(UploadProgressListenerAttributeKey)
    if (listener != null) {
        // Assumes the subject is OutgoingContent; any other type throws here.
        proceedWith(ObservableContent(content as OutgoingContent, context.executionContext, listener))
    }
}

internal val observeDownloadProgress: suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit = { response ->
    val listener = response.call.request.attributes.getOrNull(DownloadProgressListenerAttributeKey)
    if (listener != null) {
        // A missing header gives a null, unknown length; a non-numeric value throws
        // NumberFormatException.
        val contentLength = response.headers[HttpHeaders.ContentLength]?.toLong()
        val content = response.content.observable(response.coroutineContext, contentLength, listener)
        // Keeps the call and original response but swaps in the observed channel as content.
        proceedWith(DelegatedResponse(response.call, content, response))
    }
}

// Turns plain request bodies into outgoing content.
internal val defaultRequestBody: suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { body ->
    if (context.headers[HttpHeaders.Accept] == null) {
        // Adds a default Accept only when the caller set none.
        context.headers.append(HttpHeaders.Accept, "*/*")
    }
    val requestContentType = context.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
    val requestContentLength = context.headers[HttpHeaders.ContentLength]?.toLong()
    val content: OutgoingContent? = when (body) {
        is String -> TextContent(body, requestContentType ?: ContentType.Text.Plain)
        is ByteArray -> object : OutgoingContent.ByteArrayContent() {
            override val contentType: ContentType? = requestContentType
            // The array size is used, and any ContentLength header is ignored.
            override val contentLength: Long = body.size.toLong()
            override fun bytes(): ByteArray = body
        }
        is ByteReadChannel -> object : OutgoingContent.ReadChannelContent() {
            override val contentType: ContentType? = requestContentType
            // Taken from the header, so it stays null when no length was given.
            override val contentLength: Long? = requestContentLength
            override fun readFrom(): ByteReadChannel = body
        }
        else -> null
    }
    if (content != null) {
        // The type now lives on the content object, so the header is dropped to carry it only
        // once; unhandled body types skip this and pass through.
        context.headers.remove(HttpHeaders.ContentType)
        proceedWith(content)
    }
}

// Exposes a channel body as an InputStream when one is expected.
internal val inputStreamResponse: suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = { (info, body) ->
    if (body is ByteReadChannel && info.type == InputStream::class) {
        // Passes the call's Job as parent for the blocking adapter.
        val stream = body.toInputStream(context.coroutineContext[Job])
        // Forwards read and close to the adapter; other methods keep InputStream defaults, so
        // available returns 0.
        val response = object : InputStream() {
            override fun read(): Int = stream.read()
            override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
            override fun close() {
                stream.close()
            }
        }
        // Keeps the original type info and replaces only the body.
        proceedWith(HttpResponseContainer(info, response))
    }
}
