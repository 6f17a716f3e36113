/*
 * Acts as one lambda object for two Compose call sites, chosen by kind. As a DisposableEffect
 * body, it registers a FormState as the LoginManager callback and returns an UnregisterEffect. As
 * a lazy list content block, it adds one item per ListUiState entry. The fields are typed Any or
 * Function1 because each slot holds different values depending on which constructor ran, so every
 * use casts them back. The kind fixed at construction decides the path that every later invoke
 * takes.
 */
package app.auth.signin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import app.model.FirebaseAuthUser
import kotlinx.coroutines.CoroutineScope
import lazyitems.IndexedItemLambda
import listing.ListItemContent
import listing.ListItemSelectors
import listing.ListUiState

// Kinds 0 and 1 register the Facebook login callback; kind 2 fills the item list
// and reuses the same slots for the list state and the item callbacks.
class LoginEffectLambda : (Any?) -> Any? {
    /**
     * A value of 0 or 1 selects the effect path, and any other value selects the list path. On the
     * effect path, kind is also passed into FormState and UnregisterEffect.
     */
    private val kind: Int
    /**
     * Holds a LoginManager on the effect path and a ListUiState on the list path.
     */
    private val manager: Any
    private val callbackManager: Any
    private val onLogout: () -> Unit
    private val onSuccess: Function1<*, *>
    private val scope: Any
    private val onError: Function1<*, *>
    private val onLoading: Function1<*, *>
    private val auth: Any

    /**
     * Effect-path constructor. kind is stored as given, so a value other than 0 or 1 would send
     * invoke to buildItems, whose cast of manager to ListUiState then throws.
     */
    constructor(
        manager: LoginManager,
        callbackManager: CallbackManager,
        onLogout: () -> Unit,
        onSuccess: (FirebaseAuthUser) -> Unit,
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onLoading: (Boolean) -> Unit,
        auth: FirebaseAuth,
        kind: Int
    ) {
        this.kind = kind
        this.manager = manager
        this.callbackManager = callbackManager
        this.onLogout = onLogout
        this.onSuccess = onSuccess
        this.scope = scope
        this.onError = onError
        this.onLoading = onLoading
        this.auth = auth
    }

    /**
     * List-path constructor. kind is fixed at 2, and the six item callbacks and onListAction fill
     * the effect slots in the order below. buildItems reads them back in that same order when it
     * builds ListItemContent.
     */
    constructor(
        state: ListUiState,
        firstItemCallback: Function1<*, *>,
        secondItemCallback: Function1<*, *>,
        thirdItemCallback: Function1<*, *>,
        fourthItemCallback: Function1<*, *>,
        fifthItemCallback: Function1<*, *>,
        sixthItemCallback: Function1<*, *>,
        onListAction: () -> Unit
    ) {
        this.kind = 2
        this.manager = state
        this.onSuccess = firstItemCallback
        this.onError = secondItemCallback
        this.onLoading = thirdItemCallback
        this.callbackManager = fourthItemCallback
        this.scope = fifthItemCallback
        this.auth = sixthItemCallback
        this.onLogout = onListAction
    }

    /**
     * For kinds 0 and 1, arg must be a DisposableEffectScope and the effect result is returned.
     * Otherwise, arg must be a LazyListScope and Unit is returned. Any other arg type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0, 1 -> createEffect(arg as DisposableEffectScope)
            else -> {
                buildItems(arg as LazyListScope)
                Unit
            }
        }
    }

    /**
     * Builds a FormState from the stored callbacks, scope, auth and kind, and registers it on the
     * LoginManager against the CallbackManager. It returns an UnregisterEffect holding the same
     * manager pair. Compose calls that result's dispose when the effect leaves composition or its
     * keys change.
     */
    @Suppress("UNCHECKED_CAST")
    fun createEffect(effectScope: DisposableEffectScope): DisposableEffectResult {
        val formState = FormState(
            onLogout,
            onSuccess as (FirebaseAuthUser) -> Unit,
            scope as CoroutineScope,
            onError as (Throwable) -> Unit,
            onLoading as (Boolean) -> Unit,
            auth as FirebaseAuth,
            kind
        )
        val loginManager = manager as LoginManager
        val callbacks = callbackManager as CallbackManager
        loginManager.registerCallback(callbacks, formState)
        return UnregisterEffect(loginManager, callbacks, kind)
    }

    /**
     * Adds items.size entries to the lazy list, so an empty list adds none. Keys and content types
     * come from IndexedItemLambda over the same items list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildItems(listScope: LazyListScope) {
        val items = (manager as ListUiState).items
        val size = items.size
        val keyLambda = IndexedItemLambda(ListItemSelectors.itemKey, items, 6)
        val contentTypeLambda = IndexedItemLambda(ListItemSelectors.itemContentType, items, 7)
        // Each entry's content is ListItemContent built with the seven stored callbacks. It is
        // wrapped as a tracked composable lambda that receives the item index, then cast to the
        // signature items expects.
        val itemContent = composableLambdaInstance(
            -632812321,
            true,
            ListItemContent(
                items,
                onSuccess,
                onError,
                onLoading,
                callbackManager as Function1<*, *>,
                scope as Function1<*, *>,
                auth as Function1<*, *>,
                onLogout
            )
        ) as @Composable LazyItemScope.(Int) -> Unit
        listScope.items(size, keyLambda, contentTypeLambda, itemContent)
    }
}
