/*
 * Holds three untyped slots and a flags value. On each Compose call it casts the slots to the
 * types its variant expects and hands them, with the composer, to one composable content function.
 * One constructor fixes variant 6 for a modifier, error state and content lambda. The other takes
 * the variant from the caller for the lambda-plus-view-model screens. Every branch passes the
 * flags through com.bumptech.glide.c_2.X0 after setting their lowest bit.
 */
package ui.list

import app.earn.CdpViewModel
import app.earn.ErrorState
import app.gems.transfer.GemsTransferViewModel
import app.payment.result.MessageBase
import app.transactions.TransactionsViewModel
import androidx.compose.runtime.Composer
import app.ui.state.BaseViewModel
import app.verify.GemsTransferEnterOtpViewModel
import app.work.AmountOption
import chat.TransactionHistoryViewModel
import content.ContentError
import content.ContentLoaded
import content.ContentLoading
import content.ContentsEmpty
import decoding.AbstractUntypedDecoder
import androidx.compose.ui.Modifier as Modifier2
import payments.PaymentTypeAlias

// Re-runs the content function picked by v with the stored arguments.
class ContentRenderer private constructor(
    val v: Int,
    val o2: Any,
    val o: Any,
    val ctx: Any,
    val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Stores the content lambda in o and the error state in ctx, which is the same slot layout
     * branch 6 of invoke reads back, so both sides must change together.
     */
    constructor(outerModifier: Modifier2, scrollBehavior: ErrorState, content: () -> Unit, flags: Int) :
        this(6, outerModifier, content, scrollBehavior, flags)

    /**
     * Receiver goes to o2, view model to o and content to ctx; the caller's v must match the view
     * model's type, since each branch casts o to one concrete class and a mismatch throws
     * ClassCastException.
     */
    constructor(receiver: (Any?) -> Unit, viewModel: BaseViewModel, content: (Any?) -> Unit, flags: Int, v: Int) :
        this(v, receiver, viewModel, content, flags)

    /**
     * The function-type casts cannot check their parameter types at runtime, so a wrong lambda
     * type only fails when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, repeatedMods: Int) {
        when (v) {
            0 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as TransactionHistoryViewModel
                val content = ctx as (Any?) -> Unit
                // Setting bit 0 turns flags 0 into 1 and 6 into 7, while an odd value such as 5
                // stays 5.
                ContentsEmpty(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            1 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as PaymentTypeAlias
                val content = ctx as (Any?) -> Unit
                ContentLoading(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            2 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as TransactionsViewModel
                val content = ctx as (Any?) -> Unit
                AbstractUntypedDecoder.ToolbarScaffold(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            3 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as GemsTransferEnterOtpViewModel
                val content = ctx as (Any?) -> Unit
                AmountOption.EnterOtpContent(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            4 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as GemsTransferViewModel
                val content = ctx as (Any?) -> Unit
                ContentLoaded(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            5 -> {
                val receiver = o2 as (Any?) -> Unit
                val view = o as MessageBase
                val content = ctx as (Any?) -> Unit
                ContentError(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            6 -> {
                // Unlike every other branch, this one reads the content lambda from o and the
                // error state from ctx.
                val receiver = o2 as Modifier2
                val view = ctx as ErrorState
                val content = o as () -> Unit
                AmountOption.ContentScreen(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
            else -> {
                // Any v outside 0 to 6, including negative values, lands here and casts o to
                // CdpViewModel.
                val receiver = o2 as (Any?) -> Unit
                val view = o as CdpViewModel
                val content = ctx as (Any?) -> Unit
                AmountOption.ContentPreference(receiver, view, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            }
        }
    }
}
