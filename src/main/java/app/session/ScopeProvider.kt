package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Static helpers the shrinker merged under one name: a view model's scope and packed offsets. */
object ScopeProvider {
    @JvmStatic
    fun getScope(receiver: ViewModel): CoroutineScope = receiver.viewModelScope

    @JvmStatic
    fun scopeOf(receiver: ViewModel): CoroutineScope = receiver.viewModelScope

    @JvmStatic
    fun scopeFor(receiver: ViewModel): CoroutineScope = receiver.viewModelScope

    @JvmStatic
    fun viewModelScope(receiver: ViewModel): CoroutineScope = receiver.viewModelScope

    /** IntOffset(x, y) as its packed long: x in the high 32 bits, y in the low ones. */
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
