/*
 * Wraps ShopViewModel's error-dialog method as a bound function reference, so a caught Throwable
 * can be handed straight to it.
 */
package app.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [ShopViewModel.showErrorDialogIfNeeded] used as an error handler.
 */
internal class ErrorDialogFunction(receiver: ShopViewModel, private val arity: Int) :
    FunctionReferenceImpl(
        2,
        receiver,
        ShopViewModel::class.java,
        "showErrorDialogIfNeeded",
        "showErrorDialogIfNeeded(Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ) {
    /**
     * Casts the bound receiver back to ShopViewModel and forwards the throwable, suspending until
     * showErrorDialogIfNeeded returns its result.
     */
    suspend operator fun invoke(p1: Throwable): Any? =
        (receiver as ShopViewModel).showErrorDialogIfNeeded(p1)
}
