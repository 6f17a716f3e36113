/*
 * Function object that ignores the given context and always returns an empty list.
 */
package ui.context

import android.content.Context

class ContextAction : (Context) -> List<Nothing> {

    companion object {
        val instance: ContextAction = ContextAction()
    }

    override operator fun invoke(context: Context): List<Nothing> = emptyList()
}
