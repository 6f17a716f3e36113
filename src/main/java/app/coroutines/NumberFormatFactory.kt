/*
 * Builds US-locale NumberFormat instances with HALF_UP rounding, fixed at either two fraction
 * digits or none. Each call returns a new instance, and the companion keeps one factory for each
 * style.
 */
package app.coroutines

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class NumberFormatFactory(private val digits: Int) : () -> NumberFormat {

    fun format(): NumberFormat {
        // A digits value of 0 gives two decimals (1234.5 -> 1,234.50), and any other value gives
        // whole numbers (2.5 -> 3); WESTERN and ARABIC are only aliases of these two factories.
        when (digits) {
            0 -> {
                val instance = NumberFormat.getInstance(Locale.US)
                instance.minimumFractionDigits = 2
                instance.maximumFractionDigits = 2
                instance.roundingMode = RoundingMode.HALF_UP
                return instance
            }
            else -> {
                val instance = NumberFormat.getInstance(Locale.US)
                instance.minimumFractionDigits = 0
                instance.maximumFractionDigits = 0
                instance.roundingMode = RoundingMode.HALF_UP
                return instance
            }
        }
    }

    override fun invoke(): NumberFormat {
        return format()
    }

    companion object {
        val twoDecimals = NumberFormatFactory(0)
        val wholeNumbers = NumberFormatFactory(1)

        // The names the Java callers use (CurrencyFormatter).
        @JvmField val WESTERN = twoDecimals
        @JvmField val ARABIC = wholeNumbers
    }
}
