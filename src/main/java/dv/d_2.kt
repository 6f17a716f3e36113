/*
 * Invoking it returns f_2.i(c, P(e), f), computed only at call time.
 */
package dv

internal class d_2(
    private val c: w0_2,
    private val d: gv.k_2,
    private val e: gv.g_2,
    private val f: gv.g_2
) : () -> Any {
    override fun invoke(): Any {
        val mapped = app.ui.compose.P(e)
        return f_2.i(c, mapped, f)
    }
}
