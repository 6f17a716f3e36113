/*
 * Block given an HttpClientConfig. Kind 0 registers one handler on client.e and two on client.f at
 * the same phase, and every other kind does nothing. The companion holds one shared instance each
 * for kinds 0, 1 and 2.
 */
package app.network.http

class PluginInstallBlock(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val client = p0 as HttpClientConfig
                client.e.f(rr.e_2.j, id.n_2(27, null))
                val responsePipeline = client.f
                // w.f0_2 is registered at sr.f_2.h before id.n_2(28, null) at that same phase.
                responsePipeline.f(sr.f_2.h, w.f0_2(null))
                responsePipeline.f(sr.f_2.h, id.n_2(28, null))
            }

            else -> Unit
        }
    }

    companion object {
        @JvmField
        val responseTransformInstaller: PluginInstallBlock = PluginInstallBlock(kind = 0)

        @JvmField
        val loggerReceiverCheck: PluginInstallBlock = PluginInstallBlock(kind = 1)

        @JvmField
        val objectReceiverCheck: PluginInstallBlock = PluginInstallBlock(kind = 2)
    }
}
