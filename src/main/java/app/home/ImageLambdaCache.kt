/*
 * Wraps the loading and error placeholders once as composable lambdas with fixed keys, so every
 * caller shares the same two instances.
 */
package app.home

import androidx.compose.runtime.internal.composableLambdaInstance

object ImageLambdaCache {
    val loadingComposable = composableLambdaInstance(block = AsyncImageLambda.loading, tracked = false, key = 662322077)

    val errorComposable = composableLambdaInstance(block = AsyncImageLambda.error, tracked = false, key = 572102355)
}
