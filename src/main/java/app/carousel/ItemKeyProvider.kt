/*
 * Acts as a single-argument lambda whose behaviour is picked by kind, and three shared instances
 * are exposed through the companion object.
 */
package app.carousel

import androidx.compose.foundation.lazy.LazyListScope

/** Kinds: 0 = item key, 1 = item class name, 2 = LazyRow content. */
class ItemKeyProvider(val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> (arg as CommonProductItem).key
        // Ignores the argument and returns the same string on every call, whatever is passed.
        1 -> CommonProductItem::class.java.name
        else -> (arg as LazyListScope).item(content = CarouselComposables.contentWrapper)
    }

    companion object {
        val itemKey = ItemKeyProvider(0)
        val itemName = ItemKeyProvider(1)
        val lazyRowBlock = ItemKeyProvider(2)
    }
}
