/*
 * Suspend step whose kind picks the behaviour and fixes what target must be cast to. Kind 0 stores
 * a response built by target.h into the call, kind 1 resolves per-request timeouts against the
 * plugin defaults, and kind 2 logs a response around context.d. All other kinds run a suspend
 * transform held in target on arguments taken from second and pass its result to collector.j.
 */
package app.network.http

import java.util.concurrent.ConcurrentHashMap

class HttpPipelineCoroutine(
    val target: Any,
    val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    // Timeout plugin used by the request interceptor (kind 1)
    var timeout: mr.k0_2? = null

    /**
     * Only this constructor sets timeout, and it fixes kind to 1. Kind 1 always reaches timeout!!,
     * so a kind-1 instance built through the primary constructor throws a NullPointerException.
     */
    constructor(timeout: mr.k0_2, client: HttpClientConfig) : this(client, 1) {
        this.timeout = timeout
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val context = first as cs.e_2
                if (second !is hr.c_2) {
                    throw IllegalStateException(
                        "Error: HttpClientCall expected, but found $second(${second!!::class}).",
                    )
                }
                // The response from target.h.a(Unit, second.d()) is stored into second.c before
                // second is passed to context.d.
                val response = (target as HttpClientConfig).h.a(Unit, second.d()) as sr.c_2
                second.c = response
                context.d(second)
            }

            1 -> {
                val context = first as cs.e_2
                val request = context.a as rr.c_2
                val capabilityKey = jr.h_2.a
                // Per-request settings sit in a map under jr.h_2.a in the request attributes, and
                // a missing map or entry leaves configuration null.
                val capabilities = request.f.d(capabilityKey) as Map<*, *>?
                var configuration = capabilities?.get(mr.k0_2.d) as mr.h0_2?
                if (configuration == null) {
                    val plugin = timeout!!
                    // A configuration is created only when the plugin has at least one default.
                    // With all three defaults null and no per-request entry, kind 1 does nothing.
                    if (plugin.a != null || plugin.b != null || plugin.c != null) {
                        configuration = mr.h0_2()
                        val attributes = request.f
                        // Get the capability map, creating it when missing
                        val capabilityMap = when (attributes.a) {
                            0 -> {
                                val map = attributes.b as ConcurrentHashMap<Any?, Any?>
                                map[capabilityKey] ?: run {
                                    val created = LinkedHashMap<Any?, Any?>()
                                    // putIfAbsent returns the map another thread stored first, or
                                    // null when created won, so all callers share the one map kept
                                    // in the attributes.
                                    map.putIfAbsent(capabilityKey, created) ?: created
                                }
                            }

                            else -> attributes.c()[capabilityKey] ?: run {
                                val created = LinkedHashMap<Any?, Any?>()
                                attributes.c().put(capabilityKey, created) ?: created
                            }
                        }
                        (capabilityMap as MutableMap<Any?, Any?>)[mr.k0_2.d] = configuration
                    }
                }
                if (configuration != null) {
                    val plugin = timeout!!
                    val client = target as HttpClientConfig
                    // Each timeout takes the per-request value, falls back to the plugin default,
                    // is passed to mr.h0_2.a and is written back. For example, b = null with
                    // plugin.b = 5000 stores 5000.
                    val connectTimeout = configuration.b ?: plugin.b
                    mr.h0_2.a(connectTimeout)
                    configuration.b = connectTimeout
                    val socketTimeout = configuration.c ?: plugin.c
                    mr.h0_2.a(socketTimeout)
                    configuration.c = socketTimeout
                    val requestTimeout = configuration.a ?: plugin.a
                    mr.h0_2.a(requestTimeout)
                    configuration.a = requestTimeout
                    val timeoutMillis = requestTimeout ?: plugin.a
                    // Long.MAX_VALUE means no request timeout
                    if (timeoutMillis != null && timeoutMillis != Long.MAX_VALUE) {
                        // A finite timeout builds a job through nu.f0_2.j0 from the client and an
                        // mr.i0_2 holding timeoutMillis, the request and its execution context.
                        // That job is wrapped in vh.g_2 and passed to request.e.K.
                        val executionContext = request.e
                        val killer = nu.f0_2.j0(
                            client,
                            null,
                            0,
                            mr.i0_2(timeoutMillis, request, executionContext, null),
                            3,
                        )
                        request.e.K(vh.g_2(killer, 16))
                    }
                }
            }

            2 -> {
                val context = first as cs.e_2
                val response = second as sr.c_2
                val logging = target as or.i_2
                // Nothing is logged when logging.b is 5 or when the response attributes already
                // hold or.j_2.b.
                if (logging.b == 5 || response.b().G().a(or.j_2.b)) {
                    return
                }
                val log = StringBuilder()
                // When lw.b_2.e(logging.b) holds, the builder is stored under or.j_2.a and is not
                // written out here on success.
                if (lw.b_2.e(logging.b)) {
                    response.b().G().e(or.j_2.a, log)
                }
                try {
                    or.i_2.d(logging, log, response.b().d())
                    // context.d runs inside the try, so any failure it raises is logged with the
                    // text gathered so far and then rethrown.
                    context.d(context.b())
                    if (!lw.b_2.e(logging.b)) {
                        logging.a.a(nv.n_2.w4(log.toString()).toString())
                    }
                } catch (exception: Throwable) {
                    // On failure the log is written whatever lw.b_2.e returns, and or.i_2.c
                    // records the exception before the rethrow.
                    logging.a.a(nv.n_2.w4(log.toString()).toString())
                    or.i_2.c(logging, response.b().c(), exception)
                    throw exception
                }
            }

            3 -> {
                val collector = first as tv.f_2
                // Kind 3 passes second as the single argument. Kinds 4 to 6 and the fallback read
                // the first three, four, five or two array elements, and a shorter array throws
                // ArrayIndexOutOfBoundsException.
                val transform = target as suspend (Any?) -> Any?
                collector.j(transform(second))
            }

            4 -> {
                val collector = first as tv.f_2
                val params = second as Array<Any?>
                val transform = target as suspend (Any?, Any?, Any?) -> Any?
                collector.j(transform(params[0], params[1], params[2]))
            }

            5 -> {
                val collector = first as tv.f_2
                val params = second as Array<Any?>
                val transform = target as suspend (Any?, Any?, Any?, Any?) -> Any?
                collector.j(transform(params[0], params[1], params[2], params[3]))
            }

            6 -> {
                val collector = first as tv.f_2
                val params = second as Array<Any?>
                val transform = target as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.j(transform(params[0], params[1], params[2], params[3], params[4]))
            }

            else -> {
                val collector = first as tv.f_2
                val params = second as Array<Any?>
                // Every kind not matched above, including negative values and values over 6, uses
                // a two-argument transform.
                val transform = target as suspend (Any?, Any?) -> Any?
                collector.j(transform(params[0], params[1]))
            }
        }
    }
}
