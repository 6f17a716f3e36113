package app.carousel

/** No-op item select callback. */
object ItemSelectNoOp : (CommonProductItem) -> Unit {
    /**
     * Ignores the item, so passing this makes selection do nothing.
     */
    override fun invoke(p1: CommonProductItem) = Unit
}
