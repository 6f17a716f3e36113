/*
 * Holds one shared composable that fills the available space with a Scaffold.
 */
package app.preview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.scaffold.Scaffold

abstract class PreviewHolder {
    companion object {
        /**
         * This is created once with the companion, so every caller gets the same lambda.
         */
        val content: @Composable () -> Unit = {
            Scaffold(modifier = Modifier.fillMaxSize())
        }
    }
}
