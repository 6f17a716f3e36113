/*
 * Two-argument callbacks that build one of three startup objects, chosen by variant. Variants 0
 * and 2 look up each constructor argument by class in the scope passed first, and variant 1 needs
 * nothing. The second argument is never read. ModuleDefinition hands singleton, defaultFactory and
 * a new variant 2 instance to its definitions of j_2, l_2 and f_2.
 */
package app.bootstrap

import app.payments.p_2

import app.payments.r_2

import app.checkout.b6_2

import app.checkout.f8_2

import app.checkout.i6_2

import app.checkout.x4_2

import app.analytics3.w4_2

import kotlin.jvm.internal.Lambda

import app.repository.c1_2

import app.repository.p1_2

import app.repository.s0_2

import app.startup.f_2

import app.startup.j_2

import app.startup.l_2

class ComponentFactory(
    @JvmField val variant: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as vx.b_2
                // Each lookup calls scope.a with null as its first and third arguments, then casts
                // the result to the parameter type, so a result of another type throws here. p1_2
                // is looked up twice and fills two separate parameters.
                return j_2(
                    scope.a(null, x4_2::class, null) as x4_2,
                    scope.a(null, b6_2::class, null) as b6_2,
                    scope.a(null, i6_2::class, null) as i6_2,
                    scope.a(null, f8_2::class, null) as f8_2,
                    scope.a(null, w4_2::class, null) as w4_2,
                    scope.a(null, p1_2::class, null) as p1_2,
                    scope.a(null, x9.a_2::class, null) as x9.a_2,
                    scope.a(null, s0_2::class, null) as s0_2,
                    scope.a(null, p1_2::class, null) as p1_2,
                    scope.a(null, r_2::class, null) as r_2,
                )
            }
            1 -> {
                // Ignores both arguments and builds a new l_2 on every call.
                return l_2()
            }
            else -> {
                val scope = p1 as vx.b_2
                return f_2(
                    scope.a(null, kb.b_2::class, null) as kb.b_2,
                    scope.a(null, ac.a_2::class, null) as ac.a_2,
                    scope.a(null, ob.a_2::class, null) as ob.a_2,
                    scope.a(null, x9.a_2::class, null) as x9.a_2,
                    scope.a(null, c1_2::class, null) as c1_2,
                    scope.a(null, p_2::class, null) as p_2,
                )
            }
        }
    }

    companion object {
        @JvmField
        val singleton = ComponentFactory(0)

        @JvmField
        val defaultFactory = ComponentFactory(1)
    }
}
