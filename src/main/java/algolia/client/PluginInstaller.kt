/*
 * Two shared single-argument callbacks, chosen by variant. Variant 0 appends one newly built
 * nr.a_2 entry to the list a of its c_2 argument.
 */
package algolia.client

import kotlin.jvm.internal.Lambda

import nr.c_2

import mr.o0_2

import nr.h_2

class PluginInstaller(
    @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        return when (variant) {
            0 -> {
                val config = p1 as c_2
                config.a.add(nr.a_2(wr.d_2(v8.b_2.c), ur.c_2.a, h_2.a))
                Unit
            }
            else -> {
                val config = p1 as o0_2
                // Any variant other than 0 overwrites field a with this fixed label. An argument
                // of another type throws ClassCastException.
                config.a = "Algolia for Kotlin (1.13.0)"
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val contentNegotiationInstaller = PluginInstaller(0)

        @JvmField
        val userAgentSetter = PluginInstaller(1)
    }
}
