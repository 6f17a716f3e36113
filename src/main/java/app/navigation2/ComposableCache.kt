/*
 * Holds one static value, built when the companion is initialized, from
 * BackgroundBoxComposable.instance.
 */
package app.navigation2

abstract class ComposableCache {
    companion object {
        @JvmField
        val composableCache = kotlin.jvm.internal.l_2.i(BackgroundBoxComposable.instance, false, 1762027765)
    }
}
