/*
 * Reads the ZIP64 extended-information extra field (header id 1). Each size or offset that holds
 * the 0xffffffff marker is replaced with a 64-bit value from the reader. Other header ids are
 * ignored.
 */
package app.zip

import bx.b0_2
import bx.k_2
import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraParser(
    // used for mutation
    private val zip64Seen: Ref.BooleanRef,
    private val minLength: Long,
    // used for mutation
    private val compressedSize: Ref.LongRef,
    source: b0_2,
    // used for mutation
    private val uncompressedSize: Ref.LongRef,
    // used for mutation
    private val localHeaderOffset: Ref.LongRef
) : (Int, Long) -> Unit {
    private val reader: k_2 = source

    override fun invoke(headerId: Int, len: Long) {
        if (headerId == 1) {
            // A second id-1 field for the same entry is rejected, and the seen flag is set before
            // the length check.
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }

            zip64Seen.element = true
            if (len < minLength) {
                throw IOException("bad zip: zip64 extra too short")
            }

            // Values are read in the fixed order uncompressed size, compressed size, offset, and
            // only for fields holding the marker. A field with a real 32-bit value consumes no
            // bytes.
            uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) {
                reader.t0()
            } else {
                uncompressedSize.element
            }

            compressedSize.element = (if (compressedSize.element == 0xffffffffL) {
                reader.t0()
            } else {
                compressedSize.element
            })

            localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) {
                reader.t0()
            } else {
                localHeaderOffset.element
            }
        }
    }
}
