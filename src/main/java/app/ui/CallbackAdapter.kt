/*
 * Adapts a single-argument callback to one function whose behaviour is fixed by the integer kind
 * given at construction. invoke casts the incoming value to the type that kind expects, converts
 * it where needed, passes it to callback, and returns the callback's result, a rebuilt value, or
 * Unit. onActivityResult, transformSize, transformOffset and withUpdatedFormField are reached from
 * invoke for particular kinds and branch on the same kind again. A value of the wrong type for the
 * kind fails with ClassCastException before callback runs.
 */
package app.ui

import actions.UpdateState
import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import auth.ErrorCode
import auth.ErrorResult
import app.checkout6.CardInput
import card.CardOptions
import checkout.CheckoutState
import checkout.NotSavedCard
import java.util.ArrayList

class CallbackAdapter(
    private val kind: Int,
    private val callback: (Any) -> Any
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        return when (kind) {
            // Kinds 0 and 1 take the packed Long from field a, run it through transformSize and
            // wrap the result back in o2.i_2.
            0, 1 -> o2.i_2(transformSize((value as o2.i_2).a))
            // Kinds 2 to 5 read the same wrapped Long but wrap the transformOffset result in
            // o2.g_2 instead.
            2, 3, 4, 5 -> o2.g_2(transformOffset((value as o2.i_2).a))
            6 -> callback((value as Number).toLong())
            7 -> {
                a0.o_2.x(value)
                // The receiver is never available here, so this branch always fails
                throw NullPointerException()
            }
            8 -> k0.o0_2(value as k0.p0_2, callback)
            9 -> {
                val invalid = value as y0.n_2
                // The postfix increment runs under the lock y0.p_2.b and yields the value from
                // before the increment, so concurrent callers each get a distinct id.
                val id = synchronized(y0.p_2.b) {
                    y0.p_2.d++
                }
                y0.g_2(id, invalid, callback)
            }
            10 -> {
                val invalid = value as y0.n_2
                // Kind 10's callback must return a y0.i_2; its d() value goes through c.l and is
                // stored back into y0.p_2.c under the same lock kind 9 uses.
                val snapshot = callback(invalid) as y0.i_2
                synchronized(y0.p_2.b) {
                    y0.p_2.c = y0.p_2.c.l(snapshot.d())
                }
                snapshot
            }
            12 -> {
                callback(value as Boolean)
                Unit
            }
            13 -> {
                onActivityResult(value as ActivityResult)
                Unit
            }
            14 -> {
                callback(value as WebView)
                Unit
            }
            15 -> {
                // For example, 10 yields ErrorResult(Canceled), 9 yields TooManyAttempts and an
                // unlisted code such as 4 yields Unknown.
                val errorCode = when ((value as Number).toInt()) {
                    3 -> ErrorCode.Timeout
                    5 -> ErrorCode.Canceled
                    7 -> ErrorCode.TooManyAttempts
                    9 -> ErrorCode.TooManyAttempts
                    10 -> ErrorCode.Canceled
                    13 -> ErrorCode.Canceled
                    else -> ErrorCode.Unknown
                }
                callback(ErrorResult(errorCode))
                Unit
            }
            16 -> {
                onActivityResult(value as ActivityResult)
                Unit
            }
            17 -> {
                callback(value as String)
                Unit
            }
            18 -> {
                callback(value as String)
                Unit
            }
            // Kinds 19 and 20 return the rebuilt CheckoutState rather than Unit.
            19 -> withUpdatedFormField(value as CheckoutState)
            20 -> withUpdatedFormField(value as CheckoutState)
            21 -> {
                callback(UpdateState(value as CheckoutState, null))
                Unit
            }
            22 -> {
                callback(value as mr.d_2)
                Unit
            }
            23 -> callback(value as dv.a0_2).toString()
            else -> {
                // Every kind not matched above, including 11, expects a Throwable; runCatching
                // turns any exception from the callback or from casting its result into a null
                // return.
                val error = value as Throwable
                runCatching {
                    val copy = callback(error) as Throwable
                    // Keep the copy only if it carries the original message
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    /**
     * Reached from invoke for kinds 13 and 16: kind 13 reads an SMS text, and every other kind
     * reads a speech-recognition result list.
     */
    fun onActivityResult(result: ActivityResult) {
        when (kind) {
            13 -> {
                // -1 is Activity.RESULT_OK; any other result code, or missing data, passes nothing
                // on. A longer digit run still matches, so "1234567" gives "123456".
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    if (data != null) {
                        // Pass on the first six-digit code found in the SMS
                        Regex("\\d{6}").find(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE").orEmpty())?.let { match ->
                            callback(match.value)
                        }
                    }
                }
            }
            else -> {
                // No result code is checked here; the list is joined with single spaces, so
                // ["pay", "now"] becomes "pay now", and a null intent or list skips the callback.
                val results: ArrayList<String>? = result.data?.getStringArrayListExtra("android.speech.extra.RESULTS")
                results?.joinToString(separator = " ")?.let { it: String ->
                    callback(
                        it
                    )
                }
            }
        }
    }

    /**
     * The high 32 bits pass through unchanged while only the low 32 bits go through callback, then
     * both go to i2.g_2.b; for 0x0000000500000003 the arguments are 5 and callback(3).
     */
    fun transformSize(value: Long): Long {

        return when (kind) {
            0 -> i2.g_2.b((value shr 32).toInt(), (callback((value and 4294967295L).toInt()) as Number).toInt())
            else -> i2.g_2.b((value shr 32).toInt(), (callback((value and 4294967295L).toInt()) as Number).toInt())
        }
    }

    /**
     * Kinds 2 and 4 send the high 32 bits through callback and pass 0 as the second argument; 3
     * and 5 send the low 32 bits (the mask keeps bits 0 to 31) and pass 0 as the first.
     */
    fun transformOffset(value: Long): Long {
        return when (kind) {
            2 -> qj.j_2.b((callback((value shr 32).toInt()) as Number).toInt(), 0)
            3 -> qj.j_2.b(0, (callback((value and 4294967295L).toInt()) as Number).toInt())
            4 -> qj.j_2.b((callback((value shr 32).toInt()) as Number).toInt(), 0)
            else -> qj.j_2.b(0, (callback((value and 4294967295L).toInt()) as Number).toInt())
        }
    }

    /**
     * Kind 19 replaces cardInput with the callback's result and kind 20 replaces cardOptions;
     * formType must be a NotSavedCard or the cast throws.
     */
    fun withUpdatedFormField(state: CheckoutState): CheckoutState {

        return when (kind) {
            19 -> {
                val form = state.formType as NotSavedCard
                CheckoutState.copyWith(
                    state,
                    false,
                    null,
                    null,
                    NotSavedCard.copyWith(form, callback(form.cardInput) as CardInput, null, null, 6),
                    8380415,
                )
            }
            else -> {
                val form = state.formType as NotSavedCard
                CheckoutState.copyWith(
                    state,
                    false,
                    null,
                    null,
                    NotSavedCard.copyWith(form, null, null, callback(form.cardOptions) as CardOptions, 3),
                    8380415,
                )
            }
        }
    }
}
