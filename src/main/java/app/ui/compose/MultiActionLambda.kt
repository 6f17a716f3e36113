/*
 * Packs many unrelated one-argument callbacks into a single Function1 and picks the behaviour by
 * the integer kind; up to three captured values go with it, and their types change from kind to
 * kind. invoke casts its argument and dispatches on kind. Disposable effects, throwable handlers,
 * navigation graph building and customer-info updates are handed to four helper methods, and the
 * other kinds are handled inline. The inline kinds cover graphics layer setup, scrolling, text
 * field editing and drawing, key commands, drawer semantics, back stack entries, saved web view
 * state, redirect URLs, payment state copies and buffered reads. The captured fields are untyped,
 * so every creator must pass exactly the types cast for its kind; a wrong type fails with
 * ClassCastException only when the lambda runs, not when it is built.
 */
package app.ui.compose

import actor.MessageActor
import android.content.Context
import android.content.IntentFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.platform.AndroidParagraph
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import animation.TransitionScope
import animation.VisibleItemDisposer
import app.bundle.BundleViewModel
import app.faq3.NorlaRioDescriptionRoute
import app.faq3.NorlaRioMainRoute
import app.forms.Confirm3dsRoute
import app.forms.EditCapitecPayRoute
import app.forms.EditKudaBankForm
import app.forms.EditPhoneForm
import app.forms.EditSeamlessChipperRoute
import app.forms.EnterOtpRoute
import app.forms.EnterPinRoute
import app.forms.ErrorRoute
import app.forms.PaymentFormBackHandler
import app.forms.PaymentFormContent
import app.forms.PaymentInProgressRoute
import app.forms.PaymentInstructionsRoute
import app.forms.PaymentResultContent
import app.forms.PaymentScreenContent
import app.forms.PaymentStatusRoute
import app.forms.PaymentSuccessContent
import app.forms.SeamlessBillingInfoRoute
import app.forms.SeamlessCapitecPayFormRoute
import app.forms.SeamlessCardFormRoute
import app.forms.SeamlessChipperFormRoute
import app.forms.SeamlessKudaBankFormRoute
import app.forms.SeamlessOneForYouVoucherFormRoute
import app.forms.SeamlessPhoneFormRoute
import app.forms.SuccessResultAction
import app.forms.SuccessRoute
import app.forms.WebViewRoute
import app.help.DeeplinkIntentListener
import app.help.SmsRetrieverReceiver
import app.host.HostActivity
import app.model.CustomerInfo
import app.model.Product
import app.model.ProductBundle
import app.model.SummaryMapper
import app.navigation.AppNavigator
import app.navigation.NorlaRioMainContent
import app.order.OrderViewModel
import app.packages.PackageViewModel
import app.payment.PaymentState
import app.payment.PaymentStatus
import app.payment.PhoneInputState
import app.pricing.ValidAmount
import app.purchase.PurchaseViewModel
import app.recipient.CustomerDetectedEvent
import app.recipient.RecipientViewModel
import app.util.queryValue
import app.webview.LoadEmpty
import app.webview.WebViewState
import coil.size.ViewSizeResolver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.crypto.tink.shaded.protobuf.w0_2
import drawer.DrawerDismissAction
import effects.DisposeCallback
import gestures.ScrollIntoViewNode
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.math.BigDecimal
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectImplementation
import logging.Logger
import navcheck.ArgumentCheck
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationNavigator
import navigation.GraphBuilder
import navigation.NavDestinations
import navstack.EntryFactory
import okio.BufferedSource
import selection.PreparedSelection
import snapshot.VisibleItems
import textinput.CursorActions
import textinput.EditKeyCommand
import textinput.EditorState
import textinput.KeyInputHandler
import textinput.ParagraphSearch
import textutil.TextBreaks
import undo.UndoEntry

/**
 * Only the branches for the matching kind read each captured field, and one field can hold
 * different types in different kinds. For example, captured1 is an OnBackPressedDispatcher for
 * kind 0 but a String for kinds 14, 15 and 23. The arity of 1 given to Lambda matches the single
 * parameter of invoke.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    // Selects which of the merged lambda bodies runs.
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Runs the setup half of a disposable effect and returns the object whose dispose side belongs
     * to it. invoke sends kinds 0, 1, 13 and 14 here, and kind 14 lands in the else branch. Any
     * other kind reaching this method would also take the else branch and fail on its casts.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                // Kind 0 binds the back callback to the owner's lifecycle. The dispatcher then
                // consults it only while that lifecycle is at least started and drops it when the
                // owner is destroyed.
                val dispatcher = captured1 as OnBackPressedDispatcher
                val owner = captured2 as LifecycleOwner
                val callback = captured3 as BackHandlerCallback
                dispatcher.addCallback(owner, callback)
                // The same callback instance goes into the returned DisposeAction, so the teardown
                // side works on exactly the callback that was added.
                return DisposeAction(callback, 1)
            }
            1 -> {
                // captured2 is passed through uncast, so its type is whatever VisibleItemDisposer
                // accepts in that position.
                val visibleItems = captured1 as VisibleItems
                val transitionScope = captured3 as TransitionScope
                return VisibleItemDisposer(visibleItems, captured2, transitionScope)
            }
            13 -> {
                // Kind 13 builds one listener. It feeds the listener the intent the activity
                // already holds before subscribing to new intents, so an intent that launched the
                // activity is handled as well as intents delivered later.
                val activity = captured1 as HostActivity
                val onCode = captured2 as (Any?) -> Any?
                val onError = captured3 as (Any?) -> Any?
                val listener = DeeplinkIntentListener(scope, activity, onCode, onError)
                val intent = activity.intent
                // activity.intent can be null, and then only intents that arrive after
                // registration reach the listener.
                if (intent != null) {
                    listener.accept(intent)
                }
                activity.addOnNewIntentListener(listener)
                // The DisposeCallback receives both the activity and the listener, the pair the
                // teardown side needs to reach the registration made just above.
                return DisposeCallback(12, activity, listener)
            }
            else -> {
                // Kind 14: captured1 is the action string, and the filter matches only broadcasts
                // carrying that action.
                val filter = IntentFilter(captured1 as String)
                // The receiver is exported, so only senders holding SmsRetriever.SEND_PERMISSION
                // reach it. The Lazy is resolved here, so the receiver is created when the effect
                // first runs.
                ContextCompat.registerReceiver(
                    captured2 as Context,
                    (captured3 as Lazy<SmsRetrieverReceiver>).value,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
                // The Lazy itself, not its value, is handed to the DisposeCallback. Lazy promises
                // that its value does not change once initialised, so any later read returns the
                // receiver registered above.
                val context = captured2 as Context
                val receiver = captured3 as Lazy<SmsRetrieverReceiver>
                return DisposeCallback(13, context, receiver)
            }
        }
    }

    /**
     * Handles callbacks that receive an optional cause. Kinds 10, 12 and 26 have their own
     * branches. Any other kind is treated as an undelivered-element callback, with the handler in
     * captured1, the element in captured2 and the coroutine context in captured3.
     */
    fun handleThrowable(cause: Throwable?) {
        when (kind) {
            // Kind 10 tears down an actor in a fixed order. First the completion callback in
            // captured1 sees the cause. Then the mailbox is closed with the same cause, so later
            // sends fail. Last, messages still buffered are drained and each is passed, together
            // with the cause, to captured3.
            10 -> {
                (captured1 as (Throwable?) -> Any?).invoke(cause)
                val actor = captured2 as MessageActor
                (actor.messageQueue as Channel<Any?>).close(cause)
                // After close, tryReceive keeps returning buffered elements until the buffer is
                // empty and then fails; getOrNull turns that failure into null and ends the loop.
                // With three queued messages, captured3 runs three times and the fourth pass
                // stops.
                do {
                    val delivered = (actor.messageQueue as Channel<Any?>).tryReceive().getOrNull()?.let { message ->
                        (captured3 as (Any?, Throwable?) -> Any?).invoke(message, cause)
                        Unit
                    }
                } while (delivered != null)
            }
            // Kind 12 removes the pre-draw listener. Calling methods on a ViewTreeObserver that is
            // no longer alive throws IllegalStateException, so when the captured observer is dead,
            // the view's current observer is used instead.
            12 -> {
                val resolver = captured1 as ViewSizeResolver<*>
                val observer = captured2 as ViewTreeObserver
                val listener = captured3 as ViewTreeObserver.OnPreDrawListener
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            26 -> {
                // captured1 is the element a select clause was holding. The CHANNEL_CLOSED marker
                // means there is no real element, so nothing is reported.
                if (captured1 !== CHANNEL_CLOSED) {
                    val onUndelivered = (captured2 as BufferedChannel<Any?>).onUndeliveredElement
                    val context = (captured3 as SelectImplementation<*>).context
                    // The !! means this branch works only for channels created with an
                    // onUndeliveredElement handler. Exceptions thrown by that handler are caught
                    // and returned rather than thrown, then passed to the coroutine exception
                    // handling of the select's context.
                    val undeliveredException = onUndelivered!!.callUndeliveredElementCatchingException(captured1, null)
                    if (undeliveredException != null) {
                        handleCoroutineException(context, undeliveredException)
                    }
                }
            }
            else -> {
                // Same reporting path for a plain handler: captured2 is the element that never
                // reached a receiver, and captured3 gives the context used to report a failure of
                // the handler.
                val onUndelivered = captured1 as (Any?) -> Unit
                val context = captured3 as CoroutineContext
                val undeliveredException = onUndelivered.callUndeliveredElementCatchingException(captured2, null)
                if (undeliveredException != null) {
                    handleCoroutineException(context, undeliveredException)
                }
            }
        }
    }

    /**
     * Adds navigation destinations to builder. Kind 16 builds the payment flow, and any other
     * kind, which from invoke is 23, builds a two-destination main and description flow. In both
     * branches, every destination added is built around the same navigator, and most of them also
     * get the same result callback.
     */
    fun buildGraph(builder: GraphBuilder) {
        when (kind) {
            16 -> {
                val navigator = captured1 as AppNavigator
                val onResult = captured2 as (Any?) -> Any?
                NavDestinations.add(builder, "seamless_payment_main", w0_2.w(navigator, onResult, 8, true, 53910651))
                NavDestinations.add(builder, "seamless_payment_direct", w0_2.w(navigator, onResult, 12, true, -231363356))
                NavDestinations.add(builder, "seamless_payment_methods", w0_2.w(navigator, onResult, 13, true, 530517955))
                NavDestinations.add(builder, "seamless_payment_method_group", w0_2.w(navigator, onResult, 14, true, 1292399266))
                NavDestinations.add(builder, "seamless_promo_code", w0_2.w(navigator, onResult, 15, true, 2054280577))
                NavDestinations.add(builder, SeamlessCardFormRoute.route, w0_2.w(navigator, onResult, 16, true, -1478805408))
                NavDestinations.add(builder, SeamlessPhoneFormRoute.route, w0_2.w(navigator, onResult, 17, true, -716924097))
                NavDestinations.add(builder, SeamlessBillingInfoRoute.route, w0_2.w(navigator, onResult, 18, true, 44957214))
                // These four form routes register themselves through their own register method
                // instead of NavDestinations.add. Each takes a PaymentFormContent and a
                // PaymentFormBackHandler built on the same navigator, and the integer given to
                // each differs per route.
                SeamlessCapitecPayFormRoute.register(builder, null, navigator, PaymentFormContent(navigator, onResult, 3), PaymentFormBackHandler(navigator, 0))
                SeamlessKudaBankFormRoute.register(builder, null, navigator, PaymentFormContent(navigator, onResult, 0), PaymentFormBackHandler(navigator, 1))
                SeamlessChipperFormRoute.register(builder, null, navigator, PaymentFormContent(navigator, onResult, 1), PaymentFormBackHandler(navigator, 2))
                SeamlessOneForYouVoucherFormRoute.register(builder, null, navigator, PaymentFormContent(navigator, onResult, 2), PaymentFormBackHandler(navigator, 3))
                NavDestinations.add(builder, Confirm3dsRoute.route, kotlin.jvm.internal.l_2.i(PaymentScreenContent(navigator, onResult, 5), true, 806838525))
                NavDestinations.add(builder, EnterOtpRoute.route, w0_2.w(navigator, onResult, 6, true, 1568719836))
                NavDestinations.add(builder, EnterPinRoute.route, w0_2.w(navigator, onResult, 7, true, 37312718))
                NavDestinations.add(builder, WebViewRoute.route, w0_2.w(navigator, onResult, 9, true, 799194029))
                NavDestinations.add(builder, PaymentInstructionsRoute.route, w0_2.w(navigator, onResult, 10, true, 1561075340))
                NavDestinations.add(builder, "direct_seamless_paga_wallet_web_view", w0_2.w(navigator, onResult, 11, true, -1972010645))
                NavDestinations.add(builder, EditPhoneForm.route, w0_2.w(navigator, onResult, 0, true, 1672156855))
                // The in-progress and error destinations share PaymentResultContent, told apart by
                // its second argument, and neither receives onResult.
                NavDestinations.add(builder, PaymentInProgressRoute.route, kotlin.jvm.internal.l_2.i(PaymentResultContent(navigator, 0), true, 882129198))
                // The success destination is the only place in this branch that uses captured3,
                // cast to SuccessResultAction.
                NavDestinations.add(builder, SuccessRoute.route, kotlin.jvm.internal.l_2.i(PaymentSuccessContent(0, navigator, captured3 as SuccessResultAction), true, -1266271633))
                NavDestinations.add(builder, EditCapitecPayRoute.route, w0_2.w(navigator, onResult, 1, true, 880294832))
                NavDestinations.add(builder, ErrorRoute.route, kotlin.jvm.internal.l_2.i(PaymentResultContent(navigator, 1), true, -1268105999))
                NavDestinations.add(builder, EditKudaBankForm.route, w0_2.w(navigator, onResult, 2, true, 878460466))
                NavDestinations.add(builder, EditSeamlessChipperRoute.route, w0_2.w(navigator, onResult, 3, true, -1269940365))
                NavDestinations.add(builder, PaymentStatusRoute.route, w0_2.w(navigator, onResult, 4, true, 876626100))
            }
            else -> {
                // In this branch the captured fields shift by one: captured1 is a String handed to
                // the main content, and the navigator and callback come from captured2 and
                // captured3.
                val navigator = captured2 as AppNavigator
                val onResult = captured3 as (Any?) -> Any?
                NavDestinations.add(
                    builder,
                    NorlaRioMainRoute.route,
                    kotlin.jvm.internal.l_2.i(NorlaRioMainContent(captured1 as String, navigator, onResult), true, -1735961178)
                )
                NavDestinations.add(builder, NorlaRioDescriptionRoute.route, w0_2.p(navigator, onResult, 20, true, -2048742883))
            }
        }
    }

    /**
     * Applies newly received customer info to a screen view model chosen by kind: 18 bundle, 19
     * recipient, 20 purchase, 21 order, and any other kind, which from invoke is 24, package. Each
     * branch first stores the info on the view model and then rebuilds derived state. Where a
     * bundle store is updated, the amount is read back only after the update, so it reflects the
     * new info.
     */
    fun onCustomerInfo(customerInfo: CustomerInfo) {
        when (kind) {
            18 -> {
                (captured1 as BundleViewModel).customerInfo = customerInfo
                val bundleStore = (captured1 as BundleViewModel).bundleStore
                val bundle = captured2 as ProductBundle
                // For kinds 18 to 20, captured2 is the bundle and captured3 the product. update
                // takes them in the order info, product, bundle.
                bundleStore.update(customerInfo, captured3 as Product, bundle)
                val viewModel = captured1 as BundleViewModel
                // The price amount is a string. toBigDecimalOrNull gives null for text that is not
                // a number, for example an empty field, so the summary store then gets a null
                // amount while validation still sees the raw string.
                val amount = viewModel.bundleStore.state().price.amount
                val summary = SummaryMapper.from(customerInfo, captured2 as ProductBundle)
                // The !! requires productBundle to be set before customer info arrives; otherwise
                // this throws NullPointerException before the summary is updated.
                val productBundle = viewModel.productBundle!!
                val decimal = amount.toBigDecimalOrNull()
                val validation = viewModel.bundleStore.validateAmount(false, amount, summary)
                viewModel.summaryStore.update(productBundle, validation, decimal)
            }
            19 -> {
                (captured1 as RecipientViewModel).customerInfo = customerInfo
                val bundleStore = (captured1 as RecipientViewModel).bundleStore
                val bundle = captured2 as ProductBundle
                bundleStore.update(customerInfo, captured3 as Product, bundle)
                val viewModel = captured1 as RecipientViewModel
                val amount = viewModel.bundleStore.state().price.amount
                val summary = SummaryMapper.from(customerInfo, captured2 as ProductBundle)
                // Unlike kinds 18 and 20, a missing selected bundle only skips the summary update,
                // and the customer-detection logic below still runs.
                val selectedBundle = viewModel.selectedBundle
                if (selectedBundle != null) {
                    val decimal = amount.toBigDecimalOrNull()
                    val validation = viewModel.bundleStore.validateAmount(false, amount, summary)
                    viewModel.summaryStore.update(selectedBundle, validation, decimal)
                }
                val recipient = captured1 as RecipientViewModel
                // The phone field's current text is compared with the number recorded at the
                // previous call.
                val phoneNumber = (recipient.phoneNumberField.value as PhoneInputState).text
                // Announce a recognised customer only once per phone number.
                if (customerInfo.enabled == true && recipient.lastPhoneNumber != phoneNumber) {
                    recipient.events.value = CustomerDetectedEvent(recipient.summaryStore.currentSummary()?.bundleName)
                }
                // Visibility is set from the enabled flag on each call, and a null flag counts as
                // false.
                recipient.visibility.value = customerInfo.enabled == true
                // The number is recorded after the check. With enabled info, the sequence A, A
                // raises one event, while A, B, A raises one for each call.
                recipient.lastPhoneNumber = phoneNumber
            }
            20 -> {
                (captured1 as PurchaseViewModel).customerInfo = customerInfo
                val bundleStore = (captured1 as PurchaseViewModel).bundleStore
                val bundle = captured2 as ProductBundle
                bundleStore.update(customerInfo, captured3 as Product, bundle)
                val viewModel = captured1 as PurchaseViewModel
                val amount = viewModel.bundleStore.state().price.amount
                val summary = SummaryMapper.from(customerInfo, captured2 as ProductBundle)
                val productBundle = viewModel.productBundle!!
                val decimal = amount.toBigDecimalOrNull()
                val validation = viewModel.bundleStore.validateAmount(false, amount, summary)
                viewModel.summaryStore.update(productBundle, validation, decimal)
            }
            21 -> {
                (captured1 as OrderViewModel).customerInfo = customerInfo
                // Orders only rebuild their validation items from the info, bundle and product
                // type; no amount or summary is computed here.
                val viewModel = captured1 as OrderViewModel
                val validationItems = viewModel.validationItems
                val builder = viewModel.validationItemsBuilder
                val bundle = captured2 as ProductBundle
                val productType = (captured3 as Product).type
                validationItems.value = builder.build(customerInfo, bundle, productType)
            }
            else -> {
                (captured1 as PackageViewModel).customerInfo = customerInfo
                // In package-selection mode the selected package's amount, already a number, is
                // used and marked ValidAmount without validating the text; otherwise the same
                // amount path as kinds 18 and 20 is taken.
                if ((captured1 as PackageViewModel).isPackageSelection.value as Boolean) {
                    val viewModel = captured1 as PackageViewModel
                    // Here captured2 is the product and captured3 the bundle, the reverse of kinds
                    // 18 to 21.
                    val product = captured2 as Product
                    val bundle = captured3 as ProductBundle
                    val selectionStore = viewModel.selectionStore
                    // packageInfo is read before the items are rebuilt, so the amount used below
                    // comes from the state as it was when this call began.
                    val packageInfo = selectionStore.state.value.packageInfo
                    val items = selectionStore.itemsBuilder.build(customerInfo, bundle, product.type)
                    // The items are written through the state flow's atomic update, which keeps
                    // the other fields of the copied state.
                    selectionStore.state.update { it.copy(validationItems = items) }
                    // With no package selected yet, the summary is left as it was.
                    if (packageInfo != null) {
                        viewModel.summaryStore.update(bundle, ValidAmount, packageInfo.amount)
                    }
                } else {
                    val viewModel = captured1 as PackageViewModel
                    val product = captured2 as Product
                    val bundle = captured3 as ProductBundle
                    val bundleStore = viewModel.bundleStore
                    bundleStore.update(customerInfo, product, bundle)
                    val amount = bundleStore.state().price.amount
                    val summary = SummaryMapper.from(customerInfo, bundle)
                    val productBundle = viewModel.productBundle!!
                    // Here an amount that does not parse becomes zero rather than null.
                    val decimal = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val validation = viewModel.bundleStore.validateAmount(false, amount, summary)
                    viewModel.summaryStore.update(productBundle, validation, decimal)
                }
            }
        }
    }

    /**
     * Casts p1 to the argument type of the current kind and returns Unit or a value specific to
     * that kind. Kinds 4 and 17 return a Boolean, 11 the chosen back stack entry or null, 15 a
     * WebViewState, 22 a PaymentState, and the effect kinds a DisposableEffectResult. Kinds not
     * listed fall through to handleThrowable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 13, 14 -> createEffect(p1 as DisposableEffectScope)
            2 -> {
                // Copies state values into the layer: alpha from captured1, one value for both
                // scale axes from captured2, and the pivot from captured3. The Number casts accept
                // either integer or floating states.
                val layerScope = p1 as GraphicsLayerScope
                layerScope.alpha = (captured1 as State<Number>).value.toFloat()
                val scale = captured2 as State<Number>
                layerScope.scaleX = scale.value.toFloat()
                layerScope.scaleY = scale.value.toFloat()
                layerScope.transformOrigin = (captured3 as State<TransformOrigin>).value
                Unit
            }
            3 -> {
                // One step of a scroll animation. delta is in the animation's positive sense, and
                // the sign maps it to the node's direction. Multiplying the result by the sign
                // again maps it back: with sign -1 and delta 10, scrollBy(-10) returning -4 gives
                // consumed 4.
                val delta = (p1 as Number).toFloat()
                val sign = if ((captured1 as ScrollIntoViewNode).positiveDirection) 1.0f else -1.0f
                val consumed = (captured2 as ScrollScope).scrollBy(sign * delta) * sign
                // Consuming less than asked means the content could not move the full step, so the
                // animation's job is cancelled rather than left running without effect.
                if (abs(consumed) < abs(delta)) {
                    (captured3 as Job).cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                Unit
            }
            4 -> {
                // Handles scroll-to-index. captured1 is called on each use so the current item
                // count is checked. Valid indices run from 0 up to, but not including, itemCount;
                // with 5 items, index 5 throws.
                val index = (p1 as Number).toInt()
                val itemProvider = (captured1 as () -> Any?).invoke() as LazyLayoutItemProvider
                if (index < 0 || index >= itemProvider.itemCount) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount})"
                    )
                }
                // The scroll runs in a launched coroutine and true is returned at once, meaning
                // the request was accepted, not that scrolling has finished.
                val semanticState = captured3 as LazyLayoutSemanticState
                (captured2 as CoroutineScope).launch { semanticState.scrollToItem(index) }
                true
            }
            5 -> {
                // The whole value, including selection and composition, is stored on every call,
                // while lastText tracks just the text.
                val newValue = p1 as TextFieldValue
                (captured2 as MutableState<TextFieldValue>).value = newValue
                val lastText = captured3 as MutableState<String>
                // The comparison is made before lastText is overwritten, so moving only the cursor
                // leaves textChanged false and only updates the value state.
                val textChanged = lastText.value != newValue.annotatedString.text
                lastText.value = newValue.annotatedString.text
                // Avoid calling onValueChange unless the text changes
                if (textChanged) {
                    (captured1 as (String) -> Any?).invoke(newValue.annotatedString.text)
                }
                Unit
            }
            6 -> {
                // Draws a text field in two stages: the selection highlight first, so the glyphs
                // paint over it, then the text itself, clipped if it overflows. Nothing is drawn
                // until the editor has a layout result.
                val drawScope = p1 as DrawScope
                val editorState = captured1 as EditorState
                val layoutHolder = editorState.layoutResult
                if (layoutHolder != null) {
                    val value = captured2 as TextFieldValue
                    val offsetMapping = captured3 as OffsetMapping
                    val canvas = drawScope.drawContext.canvas
                    val textLayoutResult = layoutHolder.value
                    val selectionPaint = editorState.selectionPaint
                    val selection = value.selection
                    val multiParagraph = textLayoutResult.multiParagraph
                    // Selection offsets refer to the original text and are mapped through
                    // offsetMapping into the displayed text, so a visual transformation that
                    // inserts characters shifts the highlight with them.
                    if (!selection.collapsed) {
                        val start = offsetMapping.originalToTransformed(selection.min)
                        val end = offsetMapping.originalToTransformed(selection.max)
                        // A selection that is not collapsed can still map to an empty range when
                        // both ends land on the same transformed offset, and then nothing is
                        // highlighted.
                        if (start != end) {
                            val intrinsics = multiParagraph.intrinsics
                            // Range check against the laid-out text: end may equal the length but
                            // not exceed it, and start may not pass end.
                            if (start < 0 || start > end || end > intrinsics.annotatedString.text.length) {
                                throw IllegalArgumentException(
                                    "Start($start) or End($end) is out of range [0..${intrinsics.annotatedString.text.length}), or start > end!"
                                )
                            }
                            val selectionPath: AndroidPath
                            if (start != end) {
                                val paragraphInfos = multiParagraph.paragraphInfoList
                                // Starts at the paragraph index that ParagraphSearch.find returns
                                // for start and stops at the first paragraph beginning at or after
                                // end, so later paragraphs are not visited.
                                var index = ParagraphSearch.find(start, paragraphInfos)
                                selectionPath = androidx.compose.ui.graphics.Path() as AndroidPath
                                val count = paragraphInfos.size
                                while (index < count) {
                                    val info = paragraphInfos[index]
                                    if (info.startIndex >= end) {
                                        break
                                    }
                                    // Paragraphs with no characters add nothing to the highlight.
                                    if (info.startIndex != info.endIndex) {
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph as AndroidParagraph
                                        val text = paragraph.charSequence
                                        if (localStart < 0 || localStart > localEnd || localEnd > text.length) {
                                            throw AssertionError(
                                                "Start($localStart) or End($localEnd) is out of Range(0..${text.length}), or start > end!"
                                            )
                                        }
                                        val segment = Path()
                                        val textLayout = paragraph.layout
                                        // The platform layout fills segment with the highlight
                                        // outline in that paragraph's own coordinates; topPadding
                                        // then shifts it down to where the paragraph actually
                                        // draws its text.
                                        textLayout.layout.getSelectionPath(localStart, localEnd, segment)
                                        val topPadding = textLayout.topPadding
                                        if (topPadding != 0 && !segment.isEmpty) {
                                            segment.offset(0.0f, topPadding.toFloat())
                                        }
                                        RectF()
                                        // The segment is translated by the paragraph's top so the
                                        // pieces stack correctly before being appended to the
                                        // combined path.
                                        val matrix = Matrix()
                                        val translation = Offset(0.0f, info.top)
                                        matrix.reset()
                                        matrix.setTranslate(translation.x, translation.y)
                                        segment.transform(matrix)
                                        val origin = Offset.Zero
                                        selectionPath.internalPath.addPath(segment, origin.x, origin.y)
                                    }
                                    index++
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.Path() as AndroidPath
                            }
                            canvas.drawPath(selectionPath, selectionPaint)
                        }
                    }
                    val size = textLayoutResult.size
                    // Overflow means the content is wider or taller than the layout size, or lines
                    // were cut by the line limit.
                    val hasVisualOverflow = size.width < multiParagraph.width ||
                        multiParagraph.didExceedMaxLines ||
                        size.height < multiParagraph.height
                    val layoutInput = textLayoutResult.layoutInput
                    // Clipping is applied only for overflow when the overflow mode is not Visible,
                    // since Visible allows drawing outside the bounds.
                    val needsClipping = hasVisualOverflow && layoutInput.overflow != TextOverflow.Visible
                    if (needsClipping) {
                        val bounds = Rect(Offset.Zero, Size(size.width.toFloat(), size.height.toFloat()))
                        // save comes before the clip so that the restore in the finally block
                        // undoes exactly this clip, even if painting throws.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val foreground = spanStyle.textForegroundStyle
                    // A missing decoration, shadow or draw style falls back to none, no shadow and
                    // a plain fill.
                    val decoration = spanStyle.textDecoration ?: TextDecoration.None
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        // A brush foreground paints with the brush and its alpha. Otherwise a
                        // plain colour is used, and an unspecified foreground gives
                        // Color.Unspecified.
                        val brush = foreground.brush
                        if (brush != null) {
                            val alpha = if (foreground !== TextForegroundStyle.Unspecified) foreground.alpha else 1.0f
                            textLayoutResult.multiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== TextForegroundStyle.Unspecified) foreground.color else Color.Unspecified
                            textLayoutResult.multiParagraph.paint(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (needsClipping) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            7 -> {
                // Applies IME edit commands to the editing buffer, sends the result back to the
                // input session if one is active, then reports it. The session is read through the
                // Ref on each call, so a session started after this lambda was built is still
                // reached.
                val commands = p1 as List<EditCommand>
                val processor = captured1 as EditProcessor
                val onValueChange = captured2 as (TextFieldValue) -> Any?
                val session = (captured3 as Ref.ObjectRef<TextInputSession?>).element
                val newValue = processor.apply(commands)
                session?.updateState(null, newValue)
                onValueChange.invoke(newValue)
                Unit
            }
            8 -> {
                // Runs one hardware-key editing command against a prepared selection.
                // command.ordinal picks the action, so the numbers below follow the enum's
                // declaration order, and reordering the enum changes which action runs.
                val prepared = p1 as PreparedSelection
                val command = captured1 as EditKeyCommand
                val layoutResult = prepared.layoutResult
                val layoutProxy = prepared.layoutResultProxy
                val cache = prepared.state
                when (command.ordinal) {
                    0 -> {
                        val moveLeft = CursorActions.moveLeft
                        // Horizontal moves clear cachedX, while the line and page jumps (10 to 13
                        // and 28 to 31) leave it untouched.
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            // With a range selected, a left move only collapses it to the visual
                            // left edge: the start of the range in left-to-right text, the end in
                            // right-to-left text.
                            if (prepared.selection.collapsed) {
                                moveLeft.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val min = prepared.selection.min
                                prepared.setSelection(min, min)
                            } else {
                                val max = prepared.selection.max
                                prepared.setSelection(max, max)
                            }
                        }
                    }
                    1 -> {
                        val moveRight = CursorActions.moveRight
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            // Mirror of the left move: a collapsed caret steps right, and a range
                            // collapses to its visual right edge.
                            if (prepared.selection.collapsed) {
                                moveRight.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val max = prepared.selection.max
                                prepared.setSelection(max, max)
                            } else {
                                val min = prepared.selection.min
                                prepared.setSelection(min, min)
                            }
                        }
                    }
                    // Word moves are visual too. In left-to-right text, 2 goes to the next word
                    // and 3 to the previous one, and right-to-left text swaps them. A null offset
                    // means no word boundary in that direction and leaves the selection unchanged.
                    2 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    // Paragraph and line moves 4 to 7 are logical, so they need no direction
                    // check.
                    4 -> prepared.moveToNextParagraph()
                    5 -> prepared.moveToPreviousParagraph()
                    6 -> prepared.moveToLineStart()
                    7 -> prepared.moveToLineEnd()
                    // 8 and 9 go to the visual left and right ends of the line, swapped for
                    // right-to-left text; empty text leaves the selection alone.
                    8 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) prepared.moveToLineStart() else prepared.moveToLineEnd()
                        }
                    }
                    9 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) prepared.moveToLineEnd() else prepared.moveToLineStart()
                        }
                    }
                    // Vertical moves need a layout. Without one, or with empty text, the selection
                    // stays put. The second argument is the direction, -1 up and 1 down.
                    10 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineJumpOffset(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    11 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineJumpOffset(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    // Page moves use the layout proxy rather than the plain layout result, with
                    // the same -1 and 1 directions.
                    12 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageJumpOffset(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    13 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageJumpOffset(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    // 14 and 15 jump to the very start or end of the whole text, so text of length
                    // 12 gives a caret at 12.
                    14 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    15 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val length = prepared.annotatedString.text.length
                            prepared.setSelection(length, length)
                        }
                    }
                    // Clipboard commands are handed to the selection manager of the key input
                    // handler in captured2.
                    16 -> (captured2 as KeyInputHandler).selectionManager.copy(false)
                    17 -> (captured2 as KeyInputHandler).selectionManager.paste()
                    18 -> (captured2 as KeyInputHandler).selectionManager.cut()
                    // Each delete removes the selected range if there is one, otherwise the text
                    // the given cursor action covers. A null result means there is nothing to
                    // delete, and no commands are applied.
                    19 -> prepared.deleteIfSelectedOr(CursorActions.deletePreviousChar)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    20 -> prepared.deleteIfSelectedOr(CursorActions.deleteNextChar)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    21 -> prepared.deleteIfSelectedOr(CursorActions.deletePreviousWord)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    22 -> prepared.deleteIfSelectedOr(CursorActions.deleteNextWord)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    23 -> prepared.deleteIfSelectedOr(CursorActions.deleteFromLineStart)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    24 -> prepared.deleteIfSelectedOr(CursorActions.deleteToLineEnd)?.let {
                        (captured2 as KeyInputHandler).applyCommands(it)
                    }
                    // Select-all puts the selection start at 0 and its end at the text length.
                    25 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, prepared.annotatedString.text.length)
                        }
                    }
                    // 26 and 27 move from the selection end to the preceding or following break
                    // that TextBreaks finds, and -1 means there is none. Commands 26 to 41 repeat
                    // a move from above and then call selectMovement, so the two steps stay paired
                    // in each of them.
                    26 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val offset = TextBreaks.preceding(prepared.selection.end, text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val offset = TextBreaks.following(prepared.selection.end, text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    27 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val offset = TextBreaks.following(prepared.selection.end, text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val offset = TextBreaks.preceding(prepared.selection.end, text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    28 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineJumpOffset(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    29 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineJumpOffset(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    30 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageJumpOffset(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    31 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageJumpOffset(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    32 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }
                    33 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val length = prepared.annotatedString.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                    }
                    34 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    35 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    36 -> {
                        prepared.moveToNextParagraph()
                        prepared.selectMovement()
                    }
                    37 -> {
                        prepared.moveToPreviousParagraph()
                        prepared.selectMovement()
                    }
                    38 -> {
                        prepared.moveToLineStart()
                        prepared.selectMovement()
                    }
                    39 -> {
                        prepared.moveToLineEnd()
                        prepared.selectMovement()
                    }
                    40 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) prepared.moveToLineStart() else prepared.moveToLineEnd()
                        }
                        prepared.selectMovement()
                    }
                    41 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) prepared.moveToLineEnd() else prepared.moveToLineStart()
                        }
                        prepared.selectMovement()
                    }
                    // 42 collapses the selection onto its end offset, wherever the start was.
                    42 -> {
                        cache.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val end = prepared.selection.end
                            prepared.setSelection(end, end)
                        }
                    }
                    // Enter inserts a newline in a multi-line field. A single-line field instead
                    // runs the field's configured IME action.
                    43 -> {
                        val keyInput = captured2 as KeyInputHandler
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            keyInput.state.onImeActionPerformed.invoke(keyInput.imeAction)
                        }
                    }
                    // Tab inserts a tab character only in a multi-line field. In a single-line
                    // field the text is left unchanged and the BooleanRef in captured3 is set to
                    // false.
                    44 -> {
                        val keyInput = captured2 as KeyInputHandler
                        if (!keyInput.singleLine) {
                            keyInput.applyCommands(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            (captured3 as Ref.BooleanRef).element = false
                        }
                    }
                    // Undo first snapshots the current value, so the latest edit is on the stack
                    // before stepping back. The top entry then moves to the redo stack and the
                    // entry below it becomes current. With a single entry there is nothing older,
                    // so no change is reported.
                    45 -> {
                        val keyInput = captured2 as KeyInputHandler
                        var restored: TextFieldValue? = null
                        keyInput.undoHistory?.snapshot(
                            prepared.value.copy(annotatedString = prepared.annotatedString, selection = prepared.selection)
                        )
                        val history = keyInput.undoHistory
                        if (history != null) {
                            val entry = history.undoStack
                            if (entry != null) {
                                val previous = entry.next as UndoEntry?
                                if (previous != null) {
                                    history.undoStack = previous
                                    // storedCharacters drops by the moved entry's text length:
                                    // undoing an entry whose text has 7 characters lowers it by 7,
                                    // and redoing that entry adds 7 back.
                                    history.storedCharacters -= (entry.value as TextFieldValue).annotatedString.text.length
                                    val undone = entry.value as TextFieldValue
                                    val redoStack = history.redoStack
                                    history.redoStack = UndoEntry(redoStack, undone)
                                    restored = previous.value as TextFieldValue
                                }
                            }
                            if (restored != null) {
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the redo stack onto the undo stack and restores that entry's
                    // value; unlike undo, it takes no snapshot first.
                    46 -> {
                        val keyInput = captured2 as KeyInputHandler
                        var restored: TextFieldValue? = null
                        val history = keyInput.undoHistory
                        if (history != null) {
                            val entry = history.redoStack
                            if (entry != null) {
                                history.redoStack = entry.next as UndoEntry?
                                val redone = entry.value as TextFieldValue
                                val undoStack = history.undoStack
                                history.undoStack = UndoEntry(undoStack, redone)
                                val storedCharacters = history.storedCharacters
                                history.storedCharacters =
                                    (entry.value as TextFieldValue).annotatedString.text.length + storedCharacters
                                restored = entry.value as TextFieldValue
                            }
                            if (restored != null) {
                                keyInput.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {
                    }
                }
                Unit
            }
            9 -> {
                // Sets the drawer's accessibility pane title. A Dismiss action, built from the
                // drawer state and the scope in captured3, is exposed only while the drawer is
                // open.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.paneTitle = captured1 as String
                val drawerState = captured2 as DrawerState
                if (drawerState.currentValue == DrawerValue.Open) {
                    val dismissAction = DrawerDismissAction(1, drawerState, captured3 as CoroutineScope)
                    receiver[SemanticsActions.Dismiss] = AccessibilityAction(null, dismissAction)
                }
                Unit
            }
            // These kinds receive an optional cause and are handled by handleThrowable.
            10, 12, 26 -> {
                handleThrowable(p1 as Throwable?)
                Unit
            }
            11 -> {
                // Maps a back stack entry to the entry that should be shown. A destination that is
                // not a Destination, or a navigate call that returns null, gives null.
                val entry = p1 as BackStackEntry
                var result: Any? = null
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigator = captured1 as DestinationNavigator
                    entry.arguments()
                    ArgumentCheck.verify(captured3)
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        // If navigation keeps the same destination, the original entry is returned
                        // as is. Otherwise a new entry is built for the returned destination,
                        // using the old arguments merged with its defaults and the host's current
                        // lifecycle state and view model.
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator.state()
                            val arguments = navigated.withDefaultArguments(entry.arguments())
                            val controller = state.controller
                            result = EntryFactory.create(
                                controller.context,
                                navigated,
                                arguments,
                                controller.hostLifecycleState(),
                                controller.viewModel
                            )
                        }
                    }
                }
                result
            }
            15 -> {
                // Rebuilds a WebViewState from a saved map. The three keys come from captured1 to
                // captured3, and a missing key leaves its field null. The state starts with
                // LoadEmpty content.
                val saved = p1 as Map<String, Any?>
                val webViewState = WebViewState(LoadEmpty)
                val pageTitleKey = captured1 as String
                val lastLoadedUrlKey = captured2 as String
                val viewStateKey = captured3 as String
                webViewState.pageTitle = saved[pageTitleKey] as String?
                webViewState.lastLoadedUrl = saved[lastLoadedUrlKey] as String?
                webViewState.viewState = saved[viewStateKey] as Bundle?
                webViewState
            }
            // Kinds 16 and 23 build navigation graphs; buildGraph picks the branch.
            16, 23 -> {
                buildGraph(p1 as GraphBuilder)
                Unit
            }
            17 -> {
                // Inspects a redirect URL and returns whether it was handled. A parse failure is
                // logged and returns false.
                val url = p1 as String
                val parsed = runCatching { Uri.parse(url) }
                val error = parsed.exceptionOrNull()
                if (error != null) {
                    Logger.error(error)
                }
                val uri = parsed.getOrNull()
                if (uri == null) {
                    false
                } else {
                    val code = uri.queryValue("code")
                    val errorCode = uri.queryValue("error")
                    val errorDescription = uri.queryValue("error_description")
                    var handled = false
                    // code takes precedence over error, so a URL carrying both reports only the
                    // code. An error of cancelled calls the no-argument callback, and any other
                    // error passes error_description, which may be null, to captured3.
                    if (code != null) {
                        (captured1 as (String) -> Any?).invoke(code)
                        handled = true
                    } else if (errorCode != null) {
                        if (errorCode == "cancelled") {
                            (captured2 as () -> Any?).invoke()
                        } else {
                            (captured3 as (String?) -> Any?).invoke(errorDescription)
                        }
                        handled = true
                    }
                    // A URL with neither parameter, such as one with no query at all, returns
                    // false.
                    handled
                }
            }
            18, 19, 20, 21, 24 -> {
                onCustomerInfo(p1 as CustomerInfo)
                Unit
            }
            22 -> {
                // Works as a state updater: it returns a copy of the payment state with the status
                // from captured1 and the message from captured3.
                val paymentState = p1 as PaymentState
                paymentState.copy(status = captured1 as PaymentStatus, message = captured3 as String)
            }
            25 -> {
                // Reads from the buffered source into the ByteBuffer and stores the count in the
                // IntRef shared with the caller. A platform socket timeout is rethrown as the HTTP
                // client's SocketTimeoutException carrying the request, and other errors pass
                // through unchanged.
                val buffer = p1 as ByteBuffer
                val bytesRead = captured1 as Ref.IntRef
                val read = try {
                    (captured2 as BufferedSource).read(buffer)
                } catch (cause: Throwable) {
                    val request = captured3 as HttpRequestData
                    throw if (cause is java.net.SocketTimeoutException) SocketTimeoutException(request, cause) else cause
                }
                // At end of stream read returns -1, and that value is stored as it is.
                bytesRead.element = read
                Unit
            }
            else -> {
                // Remaining kinds are undelivered-element handlers; see the else branch of
                // handleThrowable for their captured values.
                handleThrowable(p1 as Throwable?)
                Unit
            }
        }
    }

    companion object {
        /**
         * Runs the callback only if entry is still the navigator's current back stack entry, so a
         * value arriving after navigation has moved on is dropped.
         */
        @JvmStatic
        fun invokeIfCurrent(entry: BackStackEntry, navigator: AppNavigator, callback: (String) -> Any?, value: String) {
            if (navigator.navController.currentEntry() == entry) {
                callback.invoke(value)
            }
        }
    }
}
