/*
 * Wraps the two shared image slot bodies as non-tracking composable lambdas with fixed keys,
 * exposed as static fields so image calls can pass the same instances each time.
 */
package app.payment.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Loading and error slots for SubcomposeAsyncImage
 */
object ImagePlaceholders {
    @JvmField
    val LoadingPlaceholder: ComposableLambda =
        composableLambdaInstance(-807867957, false, SubcomposeImageSlot.loading)

    @JvmField
    val ErrorPlaceholder: ComposableLambda =
        composableLambdaInstance(-807372543, false, SubcomposeImageSlot.error)
}
