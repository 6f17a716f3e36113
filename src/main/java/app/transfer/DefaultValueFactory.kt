/*
 * Stateless singleton whose every invoke returns the result of e_2.G0(0).
 */
package app.transfer

import com.bumptech.glide.e_2

object DefaultValueFactory : (() -> Any?) {
    override fun invoke(): Any? {
        return e_2.G0(0)
    }
}
