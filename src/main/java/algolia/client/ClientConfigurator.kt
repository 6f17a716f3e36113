/*
 * Calls itself with one argument and uses variant to choose the action: it casts the argument to
 * the type that case expects, applies the shared config to it, and always returns Unit.
 */
package algolia.client

import kotlin.jvm.internal.Lambda

import app.session.h_2

import app.payment4.f_2

class ClientConfigurator(
    @JvmField val config: q7.b_2,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                val logging = o as a_2
                val level = config.E()
                logging.a = level
            }
            1 -> {
                val request = o as mr.d_2
                // When y0() returns null, nothing is passed on; otherwise each key and value pair
                // goes to f_2.A0 together with the request.
                config.y0()?.forEach { (key, value) ->
                    f_2.A0(request, key, value)
                }
            }
            2 -> {
                val client = o as gr.e_2
                h_2.B(client, config)
            }
            else -> {
                // Any variant other than 0 or 1 runs the same code as variant 2.
                val client = o as gr.e_2
                h_2.B(client, config)
            }
        }
        return Unit
    }
}
