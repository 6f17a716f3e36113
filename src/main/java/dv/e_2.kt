package dv

internal class e_2(
    private val c: ArrayList<gv.g_2>,
    private val d: w0_2,
    private val e: gv.k_2,
    private val f: gv.g_2
) : (r0_2) -> Unit {
    override fun invoke(forkingPoint: r0_2) {
        // Children are tried in list order. An empty list leaves forkingPoint.a unchanged.
        c.forEach { child ->
            val task = d_2(d, e, child, f)
            // Once a fork has succeeded, the remaining ones are skipped
            if (forkingPoint.a) return@forEach
            forkingPoint.a = task() as Boolean
        }
    }
}
