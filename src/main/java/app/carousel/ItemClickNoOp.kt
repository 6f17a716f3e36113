package app.carousel

/** No-op item click callback. */
object ItemClickNoOp : (CommonProductItem) -> Unit {
    /**
     * Ignores the item, so passing this makes clicks do nothing.
     */
    override fun invoke(p1: CommonProductItem) = Unit
}
