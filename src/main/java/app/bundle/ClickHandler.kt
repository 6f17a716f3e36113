package app.bundle

import app.section.HeroSectionItem

class ClickHandler(private val kind: Int) : (HeroSectionItem) -> Unit {
    // Both handlers accept the item without acting on it.
    override fun invoke(it: HeroSectionItem) {
    }

    /**
     * Shared instances, so callers reuse one handler per kind.
     */
    companion object {
        val ITEM_HANDLER = ClickHandler(0)
        val FLAG_HANDLER = ClickHandler(1)
    }
}
