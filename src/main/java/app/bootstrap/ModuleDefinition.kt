/*
 * Takes an rx.a_2 builder and adds three definitions to it, for j_2, l_2 and f_2. Each definition
 * is made by o_2.v from an nx.b_2 that holds the root scope ux.a_2.e and a ComponentFactory
 * callback. A definition also goes into the builder's list c when the builder's flag a is set. The
 * f_2 definition is then passed to b a second time under rb.a_2.
 */
package app.bootstrap

import app.ui.auth.o_2

import kotlin.jvm.internal.Lambda

import nu.f0_2

import app.startup.f_2

import app.startup.j_2

import app.startup.l_2

class ModuleDefinition(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any {
        val moduleBuilder = o as rx.a_2
        val rootScope = ux.a_2.e
        val start: px.c_2 = o_2.v(
            nx.b_2(
                rootScope,
                j_2::class,
                null,
                ComponentFactory.singleton,
                1,
            ),
            moduleBuilder,
        )
        // The flag is read only once here, and the same value decides all three additions.
        val createdAtStart = moduleBuilder.a
        if (createdAtStart) {
            moduleBuilder.c.add(start)
        }
        val def: px.c_2 = o_2.v(
            nx.b_2(
                rootScope,
                l_2::class,
                null,
                ComponentFactory.defaultFactory,
                1,
            ),
            moduleBuilder,
        )
        if (createdAtStart) {
            moduleBuilder.c.add(def)
        }
        val boundFactory: px.b_2 = o_2.v(
            nx.b_2(
                rootScope,
                f_2::class,
                null,
                ComponentFactory(2),
                1,
            ),
            moduleBuilder,
        )
        if (createdAtStart) {
            moduleBuilder.c.add(boundFactory)
        }
        // Also register the factory under rb.a_2
        val boundClass = rb.a_2::class
        val definition = boundFactory.a
        definition.f = definition.f + boundClass
        // The key is built by f0_2.a0 from rb.a_2 and the definition's c and a fields. The same
        // boundFactory object is passed again, with true as the third argument.
        moduleBuilder.b(
            f0_2.a0(boundClass, definition.c, definition.a),
            boundFactory,
            true,
        )
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ModuleDefinition(1)
    }
}
