@file:JvmName("PaymentScreensKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.payment4

import androidx.lifecycle.viewModelScope
import app.ui.state.BaseViewModel
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The BaseViewModel coroutine helpers of PaymentScreensKt: the view-model-scoped twins of
// com.seltavan.common's launchWithCallbacks.

/**
 * Launches [block] in the view model's scope. [onSuccess] gets the progress flag (true before the
 * block, false after it) and defaults to setLoading; [onError] gets the failure and defaults to
 * setError; a cancellation goes to [onCancel].
 */
fun BaseViewModel.launchWithProgress(
    onSuccess: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
    onCancel: suspend () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launchWithCallbacks(
    onProgressChanged = onSuccess ?: { setLoading(it) },
    onError = onError ?: { setError(it) },
    onCancel = onCancel,
    block = block,
)

/**
 * Collects the flow that [producer] returns in the view model's scope, handing each value to
 * [onEach]; a failure goes to [onError] (setError by default).
 */
fun <T> BaseViewModel.showWithCallbacks(
    producer: suspend () -> Flow<T>,
    onProgressChanged: suspend (Boolean) -> Unit = {},
    onError: (suspend (Throwable) -> Unit)? = null,
    onCancel: suspend () -> Unit = {},
    onEach: suspend (T) -> Unit,
): Job = viewModelScope.launchWithCallbacks(
    onProgressChanged = onProgressChanged,
    onError = onError ?: { setError(it) },
    onCancel = onCancel,
    block = { producer().collect { onEach(it) } },
)

/**
 * Watches the cart-updated flag that [observe] gives in the view model's scope; [onCartUpdated]
 * runs each time it is true.
 */
fun BaseViewModel.launchCartUpdateObserver(observe: () -> Flow<Boolean>, onCartUpdated: () -> Unit): Job =
    viewModelScope.launch { observe().collect { if (it) onCartUpdated() } }

// The static forms that decompiled Java calls: (view model, callback or null, callback or null,
// block, defaults mask). A null callback is the default one.

fun launchWithProgress(vm: BaseViewModel, onSuccess: Any?, onError: Any?, block: Any?, mask: Int): Job =
    vm.launchWithProgress(onSuccess as (suspend (Boolean) -> Unit)?, onError as (suspend (Throwable) -> Unit)?, block = block as suspend CoroutineScope.() -> Unit)

fun launch(vm: BaseViewModel, onSuccess: Any?, onError: Any?, block: Any?, mask: Int): Job =
    launchWithProgress(vm, onSuccess, onError, block, mask)

fun launchButtonClickHandler(vm: BaseViewModel, onSuccess: Any?, onError: Any?, block: Any?, mask: Int): Job =
    launchWithProgress(vm, onSuccess, onError, block, mask)

fun showWithCallbacks(vm: BaseViewModel, producer: Any?, onError: Any?, onEach: Any?, mask: Int): Job =
    vm.showWithCallbacks(producer as suspend () -> Flow<Any?>, onError = onError as (suspend (Throwable) -> Unit)?, onEach = onEach as suspend (Any?) -> Unit)

fun launchBilling(vm: BaseViewModel, producer: Any?, onError: Any?, onEach: Any?, mask: Int): Job =
    showWithCallbacks(vm, producer, onError, onEach, mask)

fun subscribeAndiOS(vm: BaseViewModel, producer: Any?, onError: Any?, onEach: Any?, mask: Int): Job =
    showWithCallbacks(vm, producer, onError, onEach, mask)

fun collectFlow(vm: BaseViewModel, producer: Any?, onError: Any?, onEach: Any?, mask: Int): Job =
    showWithCallbacks(vm, producer, onError, onEach, mask)

// The same static forms under the `$default` names that the Java callers use.

@JvmName("launchWithProgress\$default")
fun launchWithProgressDefault(vm: BaseViewModel, onSuccess: Any?, onError: Any?, block: Any?, mask: Int): Job =
    launchWithProgress(vm, onSuccess, onError, block, mask)

@JvmName("showWithCallbacks\$default")
fun showWithCallbacksDefault(vm: BaseViewModel, producer: Any?, onError: Any?, onEach: Any?, mask: Int): Job =
    showWithCallbacks(vm, producer, onError, onEach, mask)
