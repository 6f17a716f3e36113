package app.useridentifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A piece of composable content chosen by its kind (the kind-switch classes of this package). */
internal interface ComposableContent {
    @Composable
    fun RenderComposable()
}

/** Makes a new MutableState<Boolean>. */
internal interface MutableStateProvider {
    operator fun invoke(): MutableState<Boolean>
}
