package app.lambdas

import app.loader.PagingController
import app.loader.PagingLoading

/**
 * Action lambda that switches on kind (the shrinker merged several into one class). Kind 20
 * reloads a paged list from its first page with new params (a refresh or a new search): the
 * known items are dropped and the load starts again at PagingLoading.
 */
class SwitchingLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                val controller = target as PagingController
                controller.relaunchParams = arg
                controller.items = null
                PagingController.relaunch(controller, PagingLoading())
            }
        }
    }
}
