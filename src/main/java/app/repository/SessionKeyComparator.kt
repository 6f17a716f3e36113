package app.repository

import app.model.product.DigitalCurrency

/**
 * Orders currencies by ascending sortOrder, for the TreeMap keys in SessionGroupLoader.
 */
object SessionKeyComparator : (DigitalCurrency, DigitalCurrency) -> Int {
    override fun invoke(o1: DigitalCurrency, o2: DigitalCurrency): Int {
        val result = o1.displayOrder.compareTo(o2.displayOrder)
        // Equal sort orders never compare as equal, so distinct currencies are all kept as keys
        return if (result == 0) 1 else result
    }
}
