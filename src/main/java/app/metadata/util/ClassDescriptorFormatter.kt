/*
 * Strings longer than one character pass through a helper with "L" and ';', and shorter strings
 * come back unchanged.
 */
package app.metadata.util

import com.google.crypto.tink.shaded.protobuf.w0_2

object ClassDescriptorFormatter : (String) -> Any {

    override operator fun invoke(p1: String): Any {
        return if (p1.length > 1) w0_2.i("L", p1, ';') else p1
    }

}
