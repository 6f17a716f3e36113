package account

/** Holds the two empty slot lambdas from [ComposeSlotLambda]. */
object ComposeLambdaCache {
    // Both slots draw nothing.
    val slotLambdaA = ComposeSlotLambda.zeroSlot
    /**
     * Both refer to the same objects held by ComposeSlotLambda.
     */
    val slotLambdaB = ComposeSlotLambda.oneSlot
}
