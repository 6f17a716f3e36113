package app.splash2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A piece of screen content chosen by a kind number (MainScreenContent, ContentBlock). */
internal interface ComposableContent {
    @Composable
    fun RenderComposable()
}

/** Makes a new Boolean state (FalseStateFactory). */
internal interface MutableStateProvider {
    operator fun invoke(): MutableState<Boolean>
}

/** A suspending step without arguments (SplashCheckCoroutine). */
interface SuspendFun {
    suspend operator fun invoke()
}
