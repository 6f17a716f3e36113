package app.promocode

import app.checkout2.ErrorAwareAction
import app.payment4.launchWithProgress
import kotlin.jvm.internal.FunctionReferenceImpl

/** Launches the promo code request. */
internal class PromoCodeInitializer(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        val vm = receiver as PromoCodeViewModel
        // The fetch block reads the field only when it runs, so the latest entered text is what
        // gets validated.
        vm.launchWithProgress(
            ErrorAwareAction(vm, 4),
            ErrorAwareAction(vm, 5),
        ) { vm.PromoCodeFetchCoroutine() }
    }
}
