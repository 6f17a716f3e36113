package app.faq2

// Key selector for FAQ list items.
data object ItemTotal : (Int, FaqItem) -> Any {
    /**
     * The index is ignored, so an item keeps the same key when the list shifts.
     */
    override fun invoke(p1: Int, p2: FaqItem) = p2.key
}
