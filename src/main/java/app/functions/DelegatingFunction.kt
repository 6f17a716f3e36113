package app.functions

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Runs one delegate and shapes its result by arity. Arity only picks a branch and is never checked
 * against what the delegate returns.
 */
class DelegatingFunction(
    val f: (() -> Any?)?,
    val arity: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (arity) {

            // Runs the delegate and returns Unit
            in 0..18 -> {
                invokeAction()
                Unit
            }

            // Unwraps the delegate's result where its type allows it
            19 -> {
                val result = f!!.invoke() as wu.n_2
                if (result is wu.a_2) result.h() else result
            }

            20 -> ls.r_2.g2(f!!.invoke() as Iterable<*>)

            // Returns the delegate's list, or an empty list if the peer could not be verified
            else -> try {
                f!!.invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }

    /**
     * For every arity except 13 and 14, a null delegate throws NullPointerException here.
     */
    fun invokeAction() {
        when (arity) {
            // These delegates may be absent
            13, 14 -> f?.invoke()
            else -> f!!.invoke()
        }
    }
}
